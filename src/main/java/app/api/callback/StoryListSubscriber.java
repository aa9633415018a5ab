package app.api.callback;

import java.util.ArrayList;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Sends the story list to the owner, then sets loading to false.
 */
public class StoryListSubscriber extends DisposableSingleObserver<ArrayList> {

    public final ResultCallback owner;

    public StoryListSubscriber(StoryPresenter obj, ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ArrayList storyItems) {
        owner.onNext(storyItems);
        owner.onLoading(false);
    }

    @Override
    public void onError(Throwable t) {
        owner.onError(t.getMessage());
        // Loading is set to false on error as well as on success.
        owner.onLoading(false);
    }
}
