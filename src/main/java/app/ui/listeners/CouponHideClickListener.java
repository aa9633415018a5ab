/*
 * On click, sets the coupon activity's placeholder view to GONE, so it takes up no layout space,
 * and then asks the activity to load its coupons again.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.CouponActivity;

public final class CouponHideClickListener implements View.OnClickListener {

    public final CouponActivity couponActivity;

    public CouponHideClickListener(CouponActivity couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public final void onClick(View it) {
        this.couponActivity.binding.placeholderView.setVisibility(View.GONE);
        this.couponActivity.loadCoupons();
    }

}
