/*
 * Opens a coupon dialog for the coupon at a tapped list position, passing it as a serializable
 * argument under the key "data".
 */
package app.ui.listeners;

import android.os.Bundle;

import com.lanridex.gartetia.activity.CouponActivity;
import com.lanridex.gartetia.model.Coupon;

import androidx.fragment.app.FragmentManager;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.dialog.CouponDialog;

public final class CouponItemClickListener implements BaseBindingAdapter.PositionListener {

    public final CouponActivity activity;

    public CouponItemClickListener(CouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        // The position indexes activity.coupons directly, so it must follow the adapter's order;
        // an out-of-range position throws.
        Coupon coupon = activity.coupons.get(position);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", coupon);
        CouponDialog dialog = new CouponDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, dialog.getTag());
    }
}
