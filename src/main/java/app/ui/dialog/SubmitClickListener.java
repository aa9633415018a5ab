/*
 * Passes each click to submitCoupon on the CreateCouponDialog it holds, which does all the work.
 */
package app.ui.dialog;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final CreateCouponDialog dialog;

    public SubmitClickListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.submitCoupon();
    }
}
