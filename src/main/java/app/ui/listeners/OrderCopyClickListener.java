package app.ui.listeners;

import app.binding.ViewAnimations;

import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

/**
 * Collapses the rating prompt card when its close button is clicked.
 */
public final class OrderCopyClickListener
    implements View.OnClickListener {
  public final OrderDetailActivity activity;

  public OrderCopyClickListener(final OrderDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    ViewAnimations.collapse(this.activity.binding.deliveryCard);
  }
}
