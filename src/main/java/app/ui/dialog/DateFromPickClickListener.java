/*
 * Click handler that calls the held TransactionFilterFragment's showDatePicker with true;
 * OrderFilterDialog2's method of that name uses true for dateFrom.
 */
package app.ui.dialog;

import android.view.View;

public final class DateFromPickClickListener implements View.OnClickListener {
    public final TransactionFilterFragment fragment;

    public DateFromPickClickListener(TransactionFilterFragment transactionFilterFragment) {
        this.fragment = transactionFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showDatePicker(true);
    }
}
