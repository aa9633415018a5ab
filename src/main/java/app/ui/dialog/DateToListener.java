/*
 * Date-picker callback that stores the picked millisecond time as the order filter's upper date
 * bound, then calls notifyChange so that bound views refresh.
 */
package app.ui.dialog;

import app.binding.UiUtils;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;

public final class DateToListener implements UiUtils.DateSelectedListener {
    public final OrderFilterDialog2 dialog;

    public DateToListener(OrderFilterDialog2 orderFilterDialog) {
        this.dialog = orderFilterDialog;
    }

    @Override // app.binding.UiUtils.DateSelectedListener
    public final void onDateSelected(long j) {
        OrderFilter orderFilter = this.dialog.filter;
        orderFilter.dateTo = new Date(j);
        orderFilter.notifyChange();
    }
}
