/*
 * Opens a date picker for the coupon's expiration date, anchored on the dialog's title view.
 */
package app.ui.dialog;

import android.view.View;

import java.util.Date;

import app.binding.UiUtils;

public final class DatePickClickListener implements View.OnClickListener {
    public final CreateCouponDialog dialog;

    public DatePickClickListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateCouponDialog createCouponDialog = this.dialog;
        // A missing date is first set to now, so the picker opens on today and getTime() below
        // never runs on null; ExpirationDateListener then receives the chosen date.
        if (createCouponDialog.expirationDate == null) {
            createCouponDialog.expirationDate = new Date();
        }
        UiUtils.showDatePicker(createCouponDialog.requireContext(), createCouponDialog.binding.textViewTitle, createCouponDialog.expirationDate.getTime(), new ExpirationDateListener(createCouponDialog));
    }
}
