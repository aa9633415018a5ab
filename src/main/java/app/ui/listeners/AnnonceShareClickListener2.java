/*
 * Logs a share event and opens the share dialog for the ad shown on the detail screen when the
 * attached view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.EventTracker;
import app.ui.dialog.ShareDialogFragment;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceShareClickListener2  implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceShareClickListener2(AnnonceDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        AnnonceDetailActivity activity = this.activity;
        // Until the ad has loaded there is nothing to share, so the click is ignored and no event
        // is logged.
        if (activity.annonce == null) {
            return;
        }
        // The event records the screen, the dialog and the ad id.
        EventTracker.logEvent(activity.getClass().getSimpleName(), ShareDialogFragment.class.getSimpleName(), activity.annonce.id, "share_ad");
        ShareDialogFragment.newInstance(activity.annonce, activity.getSupportFragmentManager());
    }
}
