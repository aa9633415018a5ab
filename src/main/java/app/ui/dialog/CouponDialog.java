/*
 * Dialog fragment that shows one Coupon, passed in the arguments under "data", through a
 * data-bound layout, with its action button wired to a close listener.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.CouponBinding;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Coupon;

public class CouponDialog extends BaseDialogFragment {
    public static final int KIND_NONE = 0;
    public CouponBinding binding;
    public Coupon coupon;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The coupon is required, because onCreateView reads coupon.discountType unconditionally.
        if (getArguments() != null) {
            this.coupon = (Coupon) getArguments().getSerializable("data");
        }
    }

    @Override // app.ui.dialog.BaseDialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (CouponBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_coupon_item, viewGroup, false);
        this.binding.setCoupon(this.coupon);
        // A discountType of 1 is labelled as a fixed amount; every other value, including 0, is
        // labelled as a percentage.
        this.binding.titleText.setText(this.coupon.discountType == 1L ? "Montant fixe" : "Pourcentage");
        this.binding.actionButton.setOnClickListener(new CloseDialogClickListener2(this));
        return this.binding.getRoot();
    }
}
