package app.checkout;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.DeliverResponse;

/**
 * <p>Implementation of binding adapter position change listener to listen delivery options selection
 * changes
 * </p>
 */
public final class DeliveryOptionSelectCallback implements BaseBindingAdapter.PositionListener {

    public final CheckoutActivity activity;

    public DeliveryOptionSelectCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        // Every option is cleared first, so at most one delivery option is ever marked selected.
        DeliverResponse selected = activity.deliveryAdapter.getItem(position);
        // Remove old selection
        for (DeliverResponse d : activity.deliveryOptions) {
            d.setSelected(false);
        }
        // Set current selection
        selected.setSelected(true);
        // Update fees
        activity.binding.setDeliveryFees(selected.fees);
        // Update selection
        activity.selectedDelivery = selected;
    }
}
