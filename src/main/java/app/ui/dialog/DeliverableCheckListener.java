package app.ui.dialog;

import android.widget.CompoundButton;

public final class DeliverableCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryItemHolder holder;
    public final int position;

    public DeliverableCheckListener(DeliveryItemHolder deliveryItemHolder, int position) {
        this.holder = deliveryItemHolder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isLivrable) {
        // Writes the checked state straight into the outer item list at the bound position. The
        // position is fixed when the listener is created.
        this.holder.outer.items.get(this.position).isLivrable = isLivrable;
    }
}
