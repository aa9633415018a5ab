/*
 * Opens VenteDetailActivity for a tapped order in an OrderListFragment: the order is read from the
 * adapter at the reported position and passed under the "order" extra, so Order must be Parcelable
 * or Serializable for putExtra.
 */
package app.ui.userlist;

import android.content.Intent;

import com.lanridex.gartetia.activity.VenteDetailActivity;
import com.lanridex.gartetia.model.Order;

import app.ui.adapter.BaseBindingAdapter;

public final class OrderDetailOpener implements BaseBindingAdapter.PositionListener
{
    public final OrderListFragment fragment;

    @Override
    public final void onPositionChanged(final int position) {
        OrderListFragment fragment = this.fragment;
        Order order = fragment.adapter.getItem(position);
        Intent intent = new Intent(fragment.requireContext(), VenteDetailActivity.class);
        intent.putExtra("order", order);
        fragment.startActivity(intent);
    }

    public OrderDetailOpener(final OrderListFragment fragment) {
        this.fragment = fragment;
    }
}
