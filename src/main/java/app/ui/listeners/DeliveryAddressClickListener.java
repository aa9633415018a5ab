/*
 * Opens the edit dialog for one delivery address, captured when the listener is created, so each
 * row gets a listener bound to its own address.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;
import com.lanridex.gartetia.model.DeliveryAddress;

public final class DeliveryAddressClickListener implements View.OnClickListener {

    public final DeliveryAdressActivity activity;
    public final DeliveryAddress address;

    public DeliveryAddressClickListener(DeliveryAdressActivity activity, DeliveryAddress address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        activity.showEditDialog(address);
    }
}
