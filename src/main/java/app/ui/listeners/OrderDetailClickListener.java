package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

/**
 * Click listener that calls openComplaint on its OrderDetailActivity, whichever view was clicked.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
  public final OrderDetailActivity activity;

  public OrderDetailClickListener(final OrderDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    this.activity.openComplaint();
  }
}
