/*
 * Delegates a tap to launchAddressEditor on the checkout activity it was built with, the same call
 * CheckoutRecalculateListener and CheckoutRetryListener make.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that opens the delivery address editor
 * </p>
 */
public final class CheckoutReloadListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public CheckoutReloadListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.launchAddressEditor();
    }
}
