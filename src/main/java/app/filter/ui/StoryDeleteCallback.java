/*
 * Handles the result of deleting the story shown in a StoryViewFragment. Both outcomes set the
 * binding's visible flag to false and show a toast when the fragment still has a context; only
 * success posts the story's id as an IntArg on the default EventBus.
 */
package app.filter.ui;

import org.greenrobot.eventbus.EventBus;
import app.api.callback.BaseObserver;
import app.binding.UiUtils;
import app.ui.extras.IntArg;

public class StoryDeleteCallback extends BaseObserver<Boolean>  {
    public final StoryViewFragment fragment;

    public StoryDeleteCallback(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean stories) {
        this.fragment.binding.setVisible(false);

        if (this.fragment.getContext() != null) {
            UiUtils.showToast(this.fragment.requireContext(), "Votre storie à bien été supprimé !");
        }

        EventBus.getDefault().post(new IntArg(this.fragment.story.id));
    }

    @Override
    public void onError(String errorMessage) {
        this.fragment.binding.setVisible(false);

        if (this.fragment.getContext() != null) {
            UiUtils.showToast(fragment.requireContext(), "Une erreur s'est produite, veuillez réessayer!");
        }
    }
}
