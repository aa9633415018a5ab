/*
 * Opens the share dialog for the current story on the story fragment's parent fragment manager.
 * The arguments carry the story under "storie" and an explicit null under "data". getTag() is
 * still null before show, so the dialog is added without a tag.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ShareDialogFragment;

import com.lanridex.gartetia.model.StoryObj;

public final class StoryDetailClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public StoryDetailClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StoryObj story = fragment.story;
        FragmentManager fm = fragment.getParentFragmentManager();
        Bundle args = new Bundle();
        args.putSerializable("data", null);
        args.putSerializable("storie", story);
        ShareDialogFragment dialog = new ShareDialogFragment();
        dialog.setArguments(args);
        dialog.show(fm, dialog.getTag());
    }
}
