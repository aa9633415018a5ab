/*
 * Opens the review dialog for the tutorial on screen, passing the tutorial's id and the value 1 to
 * AvisDialogFragment.show.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.TutorialDetailActivity;

import app.ui.dialog.AvisDialogFragment;

/**
 * Opens the review dialog for the tutorial.
 */
public final class TutorialBookClickListener implements View.OnClickListener {

    public final TutorialDetailActivity activity;

    public TutorialBookClickListener(TutorialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TutorialDetailActivity activity = this.activity;
        AvisDialogFragment.show(activity.getSupportFragmentManager(), activity.tuto.id, 1);
    }
}
