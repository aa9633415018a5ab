package app.checkout;

import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.DeliveryAddress;

/**
 * <p>Callback for new delivery address change.
 *
 * Callback updates the current activity's delivery address if it not null
 * and reload delivery options
 * </p>
 */
public final class CheckoutAddressCallback implements ActivityResultCallback<DeliveryAddress> {

    public final CheckoutActivity activity;

    public CheckoutAddressCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(DeliveryAddress result) {

        // A null result means the editor was cancelled, so the current address and delivery
        // options are kept unchanged.
        if (result != null) {
            // Update current delivery address
            activity.address = result;
            // Update binding
            activity.binding.setDeliveryAddress(result);
            // Reload delivery options
            activity.loadDeliveryOptions();
        }
    }
}
