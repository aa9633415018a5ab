/*
 * Click handler for a CouponSentDialog button: it dismisses the dialog first, then notifies the
 * dialog's OnCouponSentListener.
 */
package app.ui.dialog;

import android.view.View;

public final class ClearSelectionListener implements View.OnClickListener {
    public final CouponSentDialog dialog;

    public ClearSelectionListener(CouponSentDialog couponSentDialog) {
        this.dialog = couponSentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CouponSentDialog couponSentDialog = this.dialog;
        couponSentDialog.dismiss();
        CouponSentDialog.OnCouponSentListener onCouponSentListener = couponSentDialog.listener;
        // The listener is optional; when none is set, the click only dismisses the dialog.
        if (onCouponSentListener != null) {
            onCouponSentListener.onSent();
        }
    }
}
