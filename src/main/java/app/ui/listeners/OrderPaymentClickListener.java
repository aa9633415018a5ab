package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

import app.ui.dialog.RateOrderDialog;

/**
 * Opens the order rating dialog for the current order.
 */
public final class OrderPaymentClickListener implements View.OnClickListener {
  public final OrderDetailActivity activity;

  public OrderPaymentClickListener(final OrderDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final OrderDetailActivity orderDetailActivity = this.activity;
    // Returns when there is no order yet or when isRatingClosed() is true; the dialog is shown
    // only when it is false.
    if (orderDetailActivity.order == null || orderDetailActivity.order.isRatingClosed()) return;
    final Bundle bundle = new Bundle();
    // The dialog reads the order from its arguments under the "_order" key.
    bundle.putSerializable("_order", orderDetailActivity.order);
    final RateOrderDialog dialog = new RateOrderDialog();
    dialog.setArguments(bundle);
    dialog.show(orderDetailActivity.getSupportFragmentManager(), dialog.getTag());
  }
}
