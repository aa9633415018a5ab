/*
 * Opens the issue screen for the order shown on the detail activity, passing that order as the
 * "order" extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.activity.OrderDetailActivity;

public final class OrderIssueClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderIssueClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // While no order is loaded, the click does nothing, so the issue screen never opens
        // without an order.
        if (activity.order != null) {
            Intent intent = new Intent(activity, IssueActivity.class);
            intent.putExtra("order", activity.order);
            activity.startActivity(intent);
        }
    }
}
