/*
 * Click listener bound to one coupon dialog for its whole life. The clicked view is ignored, and
 * all the work happens in the dialog's own method.
 */
package app.ui.dialog;

import android.view.View;

/**
 * Forwards a click to CreateCouponDialog.submitCoupon().
 */
public final class SubmitClickListener2 implements View.OnClickListener {
    public final CreateCouponDialog fragment;

    @Override
    public final void onClick(View view) {
        fragment.submitCoupon();
    }

    public SubmitClickListener2(CreateCouponDialog fragment) {
        this.fragment = fragment;
    }
}
