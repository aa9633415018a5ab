/*
 * Receives the end date picked in the transaction filter sheet, stores it as filter.dateTo and
 * calls notifyChange so views bound to the filter show the new date.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.TransactionFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class TransactionDateToCallback implements UiUtils.DateSelectedListener {
  public final TransactionFilterFragment dialog;

  public TransactionDateToCallback(final TransactionFilterFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDateSelected(final long date) {
    TransactionFilter filter = dialog.filter;
    // date is in epoch milliseconds, which is what Date(long) expects.
    filter.dateTo = new Date(date);
    filter.notifyChange();
  }
}
