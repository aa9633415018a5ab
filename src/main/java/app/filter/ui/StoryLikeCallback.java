/*
 * Applies a like request's response to the fragment's story by copying liked and likeCount from
 * the returned story and notifying bindings of each change. Errors show a toast only while a
 * context is available, and every onLoading call sets the binding's muted flag to false whatever
 * its argument.
 */
package app.filter.ui;

import com.lanridex.gartetia.model.Storie;

import app.api.callback.BaseObserver;
import app.binding.UiUtils;

public class StoryLikeCallback extends BaseObserver<Storie>  {
    public final StoryViewFragment fragment;

    public StoryLikeCallback(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Storie stories) {
        this.fragment.story.liked = stories.liked;
        // notify the bound views of the liked change
        this.fragment.story.notifyPropertyChanged(98);
        this.fragment.story.likeCount = stories.likeCount;
        // notify the bound views of the like count change
        this.fragment.story.notifyPropertyChanged(96);
    }

    @Override
    public void onError(String errorMessage) {
        if (this.fragment.getContext() != null) {
            UiUtils.showToast(this.fragment.requireContext(), "Un problème est survenu, veuiller réessayer svp!");
        }
    }

    @Override
    public void onLoading(boolean loading) {
        this.fragment.binding.setMuted(false);
    }
}
