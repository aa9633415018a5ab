/*
 * Sets the suffix of the minimum-amount input to match the checked radio button: % for percent or
 * FCFA for a fixed amount.
 */
package app.ui.dialog;

import android.widget.RadioGroup;

public final class DeliveryTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateCouponDialog dialog;

    public DeliveryTypeListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CreateCouponDialog createCouponDialog = this.dialog;
        if (i == createCouponDialog.binding.radioPercent.getId()) {
            createCouponDialog.binding.layoutInputMinAmount.setSuffixText("%");
        }
        // The two checks are independent, so any other id leaves the previous suffix in place.
        if (i == createCouponDialog.binding.radioFixed.getId()) {
            createCouponDialog.binding.layoutInputMinAmount.setSuffixText("FCFA");
        }
    }
}
