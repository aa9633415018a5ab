/*
 * Date-picker callback for OrderFilterDialog2 that stores the picked time, in epoch milliseconds,
 * as filter.dateFrom.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class OrderDateFromCallback implements UiUtils.DateSelectedListener {
    public final OrderFilterDialog2 dialog;

    public OrderDateFromCallback(OrderFilterDialog2 orderFilterDialog2) {
        this.dialog = orderFilterDialog2;
    }

    @Override
    public final void onDateSelected(long j) {
        OrderFilter orderFilter = this.dialog.filter;
        orderFilter.dateFrom = new Date(j);
        // notifyChange makes views bound to the filter refresh.
        orderFilter.notifyChange();
    }
}
