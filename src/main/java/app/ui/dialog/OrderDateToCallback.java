/*
 * Receives the end date picked in the order filter, stores it as filter.dateTo and calls
 * notifyChange so views bound to the filter refresh.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class OrderDateToCallback implements UiUtils.DateSelectedListener {
  public final OrderFilterDialog dialog;

  public OrderDateToCallback(final OrderFilterDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onDateSelected(final long date) {
    OrderFilter filter = dialog.filter;
    // date is in epoch milliseconds, which is what Date(long) expects.
    filter.dateTo = new Date(date);
    filter.notifyChange();
  }
}
