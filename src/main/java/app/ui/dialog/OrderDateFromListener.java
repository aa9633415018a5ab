/*
 * Date-picker callback that stores the picked millisecond time as the filter's start date, then
 * calls notifyChange on the filter the dialog passed to its binding.
 */
package app.ui.dialog;

import app.binding.UiUtils;

import java.util.Date;

public final class OrderDateFromListener implements UiUtils.DateSelectedListener {
    public final OrderFilterDialog dialog;

    @Override
    public final void onDateSelected(long time) {
        OrderFilterDialog orderFilterDialog = dialog;
        orderFilterDialog.filter.dateFrom = new Date(time);
        orderFilterDialog.filter.notifyChange();
    }

    public OrderDateFromListener(OrderFilterDialog dialog) {
        this.dialog = dialog;
    }
}
