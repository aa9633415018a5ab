/*
 * Click handler that reloads the delivery address list by calling loadAddresses on its activity;
 * the listener holds nothing else.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;

public final class DeliveryRefreshClickListener implements View.OnClickListener {
    public final DeliveryAdressActivity activity;

    public DeliveryRefreshClickListener(DeliveryAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAddresses();
    }
}
