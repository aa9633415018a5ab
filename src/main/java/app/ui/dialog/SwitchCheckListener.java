/*
 * Mirrors a switch in the coupon dialog onto its binding's valid flag: checked sets it to TRUE,
 * unchecked to FALSE, on every change.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateCouponDialog owner;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            owner.binding.setValid(Boolean.TRUE);
        } else {
            owner.binding.setValid(Boolean.FALSE);
        }
    }

    public SwitchCheckListener(CreateCouponDialog owner) {
        this.owner = owner;
    }
}
