/*
 * Apply handler of OrderFilterDialog2: it reports the filter object, edited in place, to the
 * listener and then closes.
 */
package app.ui.dialog;

import android.view.View;

public final class OrderFilterApplyClickListener implements View.OnClickListener {
    public final OrderFilterDialog2 dialog;

    public OrderFilterApplyClickListener(OrderFilterDialog2 orderFilterDialog2) {
        this.dialog = orderFilterDialog2;
    }

    @Override
    public final void onClick(View view) {
        OrderFilterDialog2 orderFilterDialog2 = this.dialog;
        OrderFilterDialog2.OrderFilterListener orderFilterListener = orderFilterDialog2.listener;
        // listener is null unless the host implements OrderFilterListener or a caller sets it; the
        // dialog closes either way.
        if (orderFilterListener != null) {
            orderFilterListener.onFilterSelected(orderFilterDialog2.filter);
        }
        orderFilterDialog2.dismiss();
    }
}
