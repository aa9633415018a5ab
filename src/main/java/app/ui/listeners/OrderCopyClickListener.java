package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OrderDetailActivity;

/**
 * Copies the order reference shown in referenceText when clicked.
 */
public final class OrderCopyClickListener
    implements View.OnClickListener {
  public final OrderDetailActivity activity;

  public OrderCopyClickListener(final OrderDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    b.l.a.f.b.b_2.H(this.activity.binding.referenceText);
  }
}
