/*
 * Click handler that reloads the order on the detail screen by calling loadOrderFromIntent; unlike
 * the reset listener, it leaves the divider as it is.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

public final class OrderRefreshClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderRefreshClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadOrderFromIntent();
    }
}
