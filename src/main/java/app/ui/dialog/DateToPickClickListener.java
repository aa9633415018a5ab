/*
 * Click handler set on labelMax in OrderFilterDialog2; false makes showDatePicker edit
 * filter.dateTo rather than dateFrom.
 */
package app.ui.dialog;

import android.view.View;

public final class DateToPickClickListener implements View.OnClickListener {
    public final OrderFilterDialog2 dialog;

    public DateToPickClickListener(OrderFilterDialog2 orderFilterDialog2) {
        this.dialog = orderFilterDialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.showDatePicker(false);
    }
}
