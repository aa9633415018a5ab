package app.api.callback;

import java.util.ArrayList;

/**
 * Sends the story list to the owner, then sets loading to true.
 */
public class StoryListSubscriber extends j.c.z.a {

    public final ResultCallback owner;

    public StoryListSubscriber(StoryPresenter obj, ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object o) {
        ArrayList storyItems = (ArrayList) o;
        owner.onNext(storyItems);
        owner.onLoading(true);
    }

    @Override
    public void c(Throwable t) {
        owner.onError(t.getMessage());
        // Loading is set to true on error as well as on success.
        owner.onLoading(true);
    }
}
