/*
 * On click, logs an event naming the coupon screen and the dialog's simple class names, then shows
 * a new CreateCouponDialog through the activity's support fragment manager.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.CreateCouponDialog;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.CouponActivity;

public final class CreateCouponClickListener implements View.OnClickListener {

    public final CouponActivity couponActivity;

    public CreateCouponClickListener(CouponActivity couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public final void onClick(View it) {
        EventTracker.logEvent(CouponActivity.class.getSimpleName(), CreateCouponDialog.class.getSimpleName(), null, "show_create_coupon_dialog");
        CreateCouponDialog createCouponDialogFragment = new CreateCouponDialog();
        // The fragment has not been added yet, so getTag returns null and the dialog is shown
        // without a tag.
        createCouponDialogFragment.show(this.couponActivity.getSupportFragmentManager(), createCouponDialogFragment.getTag());
    }
}
