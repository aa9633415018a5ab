/*
 * Reloads the order list on the user's order screen when the attached view is clicked, by calling
 * the activity's loadOrders.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserOrderList;

public final class UserOrderListClickListener implements View.OnClickListener {
    public final UserOrderList activity;

    @Override
    public final void onClick(View v) {
        activity.loadOrders();
    }

    public UserOrderListClickListener(UserOrderList activity) {
        this.activity = activity;
    }
}
