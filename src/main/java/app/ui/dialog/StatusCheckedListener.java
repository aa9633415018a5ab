/*
 * Chip callback that copies the chip's checked state into its StatusChip. OrderFilterDialog
 * attaches it after the initial setChecked, so only user toggles reach it.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public final class StatusCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OrderFilterDialog.StatusChip statusChip;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OrderFilterDialog.StatusChip statusChip = this.statusChip;
        int i = OrderFilterDialog.INITIAL_STATUS;
        statusChip.checked = isChecked;
    }

    public StatusCheckedListener(OrderFilterDialog.StatusChip statusChip) {
        this.statusChip = statusChip;
    }
}
