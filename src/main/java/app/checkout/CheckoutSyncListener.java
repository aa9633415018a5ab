/*
 * Reloads payment methods on tap by reaching the checkout activity through the outer field of the
 * PaymentMethodsCallback it holds, rather than holding the activity directly.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * <p>Click listener that reloads the payment methods
 * </p>
 */
public final class CheckoutSyncListener implements View.OnClickListener {

    public final CheckoutActivity.PaymentMethodsCallback entry;

    public CheckoutSyncListener(CheckoutActivity.PaymentMethodsCallback entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        entry.outer.loadPaymentMethods();
    }
}
