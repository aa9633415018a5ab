/*
 * Handles a tap on the checkout button of an ad detail screen. When the screen holds an ad, it
 * logs a show_checkout event keyed by the ad id, then builds the checkout intent for that ad and
 * passes it to a helper that gates the start on login.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

import app.binding.EventTracker;
import app.binding.UiUtils;

/**
 * Checkout button click listener.
 */
public final class AnnonceCheckoutClickListener2 implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public AnnonceCheckoutClickListener2(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnnonceDetailActivity activity = this.activity;
        // Both the event and the intent need the ad, so nothing happens until it has loaded.
        if (activity.annonce == null) {
            return;
        }
        EventTracker.logEvent(activity.getClass().getSimpleName(),
                CheckoutActivity.class.getSimpleName(),
                activity.annonce.id,
                "show_checkout");
        // The intent is built before the helper runs, so it always carries the ad that was checked
        // above.
        UiUtils.startActivityIfLoggedIn(activity,
                CheckoutActivity.createIntent(activity, activity.annonce));
    }
}
