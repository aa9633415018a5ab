/*
 * Hides the divider, then reloads the order from the launching intent; the refresh listener runs
 * the same reload without touching the divider.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

public final class OrderDetailResetClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailResetClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.divider.setVisibility(View.GONE);
        activity.loadOrderFromIntent();
    }
}
