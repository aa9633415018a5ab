/*
 * Date-picker callback for TransactionFilterFragment that stores the picked time as the filter's
 * dateFrom.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.TransactionFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class TransactionFilterDateCallback implements UiUtils.DateSelectedListener {
    public final TransactionFilterFragment fragment;

    public TransactionFilterDateCallback(TransactionFilterFragment transactionFilterFragment) {
        this.fragment = transactionFilterFragment;
    }

    @Override
    public final void onDateSelected(long j) {
        TransactionFilter transactionFilter = this.fragment.filter;
        transactionFilter.dateFrom = new Date(j);
        // The long goes straight to Date, so it must be milliseconds since the epoch; notifyChange
        // refreshes views bound to the filter.
        transactionFilter.notifyChange();
    }
}
