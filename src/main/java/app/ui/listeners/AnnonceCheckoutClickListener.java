/*
 * Click handler that opens checkout for the ad shown in an AnnonceDetailActivity, logging an
 * analytics event first and passing the ad to the checkout screen through the intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

import app.binding.EventTracker;
import app.binding.UiUtils;

public final class AnnonceCheckoutClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        AnnonceDetailActivity activity = this.activity;
        // Taps before the ad is loaded are ignored: no event is logged and nothing opens.
        if (activity.annonce == null) {
            return;
        }
        EventTracker.logEvent(activity.getClass().getSimpleName(),
                CheckoutActivity.class.getSimpleName(),
                activity.annonce.id,
                "show_checkout");
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("_annonce", activity.annonce);
        // Started through UiUtils.startActivityIfLoggedIn rather than startActivity; the event
        // above is logged whatever that call decides.
        UiUtils.startActivityIfLoggedIn(activity, intent);
    }

    public AnnonceCheckoutClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

}
