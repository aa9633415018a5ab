/*
 * Reloads delivery options on tap, reaching the checkout activity through the outer field of the
 * DeliveryOptionsCallback it was built with, so that callback must be non-null.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that reloads the delivery options
 * </p>
 */
public final class CheckoutUpdateListener implements View.OnClickListener {

    public final CheckoutActivity.DeliveryOptionsCallback entry;

    public CheckoutUpdateListener(CheckoutActivity.DeliveryOptionsCallback entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        entry.outer.loadDeliveryOptions();
    }
}
