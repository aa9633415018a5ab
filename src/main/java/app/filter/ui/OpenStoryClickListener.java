/*
 * Opens the story problems dialog for the current story. The whole story object goes in the
 * dialog's arguments, and the dialog is shown through the parent fragment manager.
 */
package app.filter.ui;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import app.ui.dialog.StoryMenuProblemsDialogFragment;

import com.lanridex.gartetia.model.StoryObj;

public final class OpenStoryClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public OpenStoryClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        StoryViewFragment fragment = this.fragment;
        // With no story loaded, the tap does nothing.
        if (fragment.story != null) {

            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            StoryObj story = fragment.story;
            Bundle bundle = new Bundle();
            // The full StoryObj, not just its id, is stored under the "storyId" key.
            // putSerializable needs it to be Serializable.
            bundle.putSerializable("storyId", story);
            final StoryMenuProblemsDialogFragment f = new StoryMenuProblemsDialogFragment();
            f.setArguments(bundle);
            f.show(fragmentManager, f.getTag());
        }
    }
}
