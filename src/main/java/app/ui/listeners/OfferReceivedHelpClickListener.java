/*
 * Opens the help center with the last_offer_receveid key from the ad detail screen, but only when
 * the loaded ad has at least one offer.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

public final class OfferReceivedHelpClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public OfferReceivedHelpClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AnnonceDetailActivity activity = this.activity;
        // With no offers the click does nothing; the ad and its offers list must already be
        // non-null here.
        if (!activity.annonce.offers.isEmpty()) {
            activity.startActivity(HelpCenterActivity.newIntent(activity, "last_offer_receveid"));
        }
    }
}
