/*
 * Date-picker callback for the coupon form. It stores the chosen epoch-millisecond time in the
 * form's date object and assigns that object to the coupon.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.Coupon;

import app.binding.UiUtils;

public final class ExpirationDateListener implements UiUtils.DateSelectedListener {
    public final CreateCouponDialog dialog;

    @Override
    public void onDateSelected(long time) {
        CreateCouponDialog createCouponDialog = dialog;
        createCouponDialog.expirationDate.setTime(time);
        Coupon coupon = createCouponDialog.coupon;
        coupon.expirationDate = createCouponDialog.expirationDate;
        // notifyChange tells bindings observing the coupon to refresh, so the form shows the new
        // date.
        coupon.notifyChange();
    }

    public ExpirationDateListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }
}
