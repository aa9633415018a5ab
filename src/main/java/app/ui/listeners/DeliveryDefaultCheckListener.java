package app.ui.listeners;

import android.widget.CompoundButton;

import com.lanridex.gartetia.activity.DeliveryAdressActivity;

import java.util.Objects;

/**
 * Makes the checked address the default.
 */
public final class DeliveryDefaultCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final DeliveryAdressActivity.AddressAdapter holder;
    public final int position;

    public DeliveryDefaultCheckListener(DeliveryAdressActivity.AddressAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        Objects.requireNonNull(holder);
        // Only checking acts; unchecking never clears the selection.
        if (state) {
            holder.activity.selectAddress(position);
        }
    }
}
