/*
 * Dismisses CreateCouponDialog on click.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import android.view.View;

public final class OrderDismissClickListener implements View.OnClickListener {
    public final CreateCouponDialog dialog;

    public OrderDismissClickListener(CreateCouponDialog createCouponDialog) {
        this.dialog = createCouponDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        // Any exception from dismiss(), such as one thrown after the state is saved, is caught so
        // the click cannot crash.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // dismissal failures are ignored
        }
    }
}
