/*
 * Marks the address at a list position fixed at creation as selected when its check control is
 * turned on.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;


public final class DeliveryDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DeliveryAdressActivity activity;
    public final int position;

    public DeliveryDefaultCheckListener(DeliveryAdressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        // Unchecking is ignored; the selection only moves when another row is checked.
        if (state) {
            activity.selectAddress(position);
        }
    }
}
