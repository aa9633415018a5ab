/*
 * Row click listener on the order list that opens OrderDetailActivity for the tapped order.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.OrderDetailActivity;
import com.lanridex.gartetia.activity.UserOrderList;
import com.lanridex.gartetia.model.Order;

import app.ui.adapter.BaseBindingAdapter;

public final class UserOrderItemClickListener implements BaseBindingAdapter.PositionListener {
    public final UserOrderList activity;

    public UserOrderItemClickListener(UserOrderList activity) {this.activity = activity;}

    @Override
    public final void onPositionChanged(int position) {
        UserOrderList activity = this.activity;
        Order order = activity.adapter.getItem(position);
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The order is passed under the extra key "order", which the detail screen must read back.
        intent.putExtra("order", order);
        activity.startActivity(intent);
    }
}
