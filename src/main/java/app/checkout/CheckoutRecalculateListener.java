/*
 * Forwards a tap to the checkout activity's launchAddressEditor method and keeps no state of its
 * own beyond the activity reference given at construction.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that opens the delivery address editor
 * </p>
 */
public final class CheckoutRecalculateListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public CheckoutRecalculateListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.launchAddressEditor();
    }
}
