/*
 * Click handler that calls showEditDialog with null, so the delivery address screen opens its edit
 * dialog without passing any address.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;

public final class DeliveryClearClickListener implements View.OnClickListener {
    public final DeliveryAdressActivity activity;

    public DeliveryClearClickListener(DeliveryAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showEditDialog(null);
    }
}
