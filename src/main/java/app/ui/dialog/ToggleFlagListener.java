/*
 * Click handler that asks OrderFilterDialog2 to show its date picker, passing true to
 * showDatePicker.
 */
package app.ui.dialog;

import android.view.View;

public final class ToggleFlagListener implements View.OnClickListener {
    public final OrderFilterDialog2 dialog;

    public ToggleFlagListener(OrderFilterDialog2 orderFilterDialog) {
        this.dialog = orderFilterDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.showDatePicker(true);
    }
}
