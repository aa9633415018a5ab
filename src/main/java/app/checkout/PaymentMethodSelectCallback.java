package app.checkout;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.PaymentMethod;

/**
 * <p>Implementation of binding adapter position change listener for payment methods
 * </p>
 */
public final class PaymentMethodSelectCallback implements BaseBindingAdapter.PositionListener {

    public final CheckoutActivity activity;

    public PaymentMethodSelectCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        // Kept as the single selected method; every other method is cleared below.
        PaymentMethod selected = activity.paymentAdapter.getItem(position);
        // Clean up old method
        for (PaymentMethod p : activity.paymentMethods) {
            // The selected method is skipped so its phone entry survives, while stale phones on
            // other methods are dropped.
            if (p != selected) {
                p.setSelected(false);
                p.setPhone(null);
            }
        }
        // Set up selected method
        selected.setSelected(true);
        // Update selection
        activity.selectedPayment = selected;
    }
}
