/*
 * Starts the help center screen from the checkout activity when the help button is tapped.
 */
package app.checkout;

import android.view.View;

import com.lanridex.gartetia.activity.HelpCenterActivity;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;

/**
 * Click listener for checkout activity help button
 */
public final class CheckoutHelpClickListener implements View.OnClickListener {

    public final CheckoutActivity activity;

    public CheckoutHelpClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // The topic key is a constant, so each tap opens the same help section whatever the
        // checkout state.
        activity.startActivity(HelpCenterActivity.newIntent(activity,
                "checkout-payment-method"));

    }
}
