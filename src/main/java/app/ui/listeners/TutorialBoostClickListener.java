/*
 * Click handler on TutorialDetailActivity that shows AvisDialogFragment for the current tutorial's
 * id, with -1 as the last argument.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.AvisDialogFragment;
import com.lanridex.gartetia.activity.TutorialDetailActivity;

public final class TutorialBoostClickListener implements View.OnClickListener {

    private final TutorialDetailActivity activity;

    public TutorialBoostClickListener(TutorialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AvisDialogFragment.show(activity.getSupportFragmentManager(), activity.tuto.id, -1);
    }
}
