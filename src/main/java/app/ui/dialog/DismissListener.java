/*
 * Click handler that dismisses the OrderFilterDialog2 it was built with and leaves the filter
 * unchanged.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final OrderFilterDialog2 dialog;

    public DismissListener(OrderFilterDialog2 orderFilterDialog) {
        this.dialog = orderFilterDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
