/*
 * Click handler for sharing the detail screen's ad: once the ad is loaded it logs a share event
 * and calls shareAnnonce, otherwise it asks the user to wait.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

import app.binding.EventTracker;
import app.binding.UiUtils;
import app.ui.dialog.ShareDialogFragment;

public final class AnnonceDetailShareClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        AnnonceDetailActivity activity = this.activity;
        // Both conditions are required: a null annonce or a load still in progress shows the
        // waiting toast instead of sharing.
        if (activity.annonce != null && !activity.isLoading) {
            EventTracker.logEvent(AnnonceDetailActivity.class.getSimpleName(),
                    ShareDialogFragment.class.getSimpleName(),
                    activity.annonce.id,
                    "share_ad");
            activity.shareAnnonce();
        } else {
            UiUtils.showToast(activity, "Veuillez patienter pendant le chargment....");
        }
    }

    public AnnonceDetailShareClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }
}
