/*
 * Adapter position listener that passes the tapped row's position unchanged to selectAddress on
 * the delivery address screen; no bounds check is made here.
 */
package app.ui.listeners;

import app.ui.adapter.BaseBindingAdapter;
import com.lanridex.gartetia.activity.DeliveryAdressActivity;

public final class DeliveryItemSelectListener implements BaseBindingAdapter.PositionListener {
    public final DeliveryAdressActivity activity;

    public DeliveryItemSelectListener(DeliveryAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int pos) {
        activity.selectAddress(pos);
    }
}
