/*
 * Logs a show_ad_discuss_dialog event with the annonce id, then opens AnnonceDisableDialog for the
 * annonce shown by the detail activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

import app.binding.EventTracker;
import app.ui.dialog.AnnonceDisableDialog;

public final class DiscussClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public DiscussClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // No loading check is made here, so activity.annonce must already be set when this is
        // clicked.
        EventTracker.logEvent(activity.getClass().getSimpleName(), AnnonceDisableDialog.class.getSimpleName(),
                activity.annonce.id, "show_ad_discuss_dialog");
        AnnonceDisableDialog.show(activity.annonce, activity.getSupportFragmentManager());
    }
}
