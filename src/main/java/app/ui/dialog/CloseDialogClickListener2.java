/*
 * Click handler that dismisses the held CouponDialog and does nothing else.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final CouponDialog dialog;

    public CloseDialogClickListener2(CouponDialog couponDialog) {
        this.dialog = couponDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
