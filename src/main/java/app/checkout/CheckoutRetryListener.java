/*
 * On a tap, calls launchAddressEditor on the held checkout activity; the listener adds no checks
 * of its own, so every tap reaches the activity.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that opens the delivery address editor
 * </p>
 */
public final class CheckoutRetryListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public CheckoutRetryListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.launchAddressEditor();
    }
}
