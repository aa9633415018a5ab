/*
 * Finishes the activity held by the given PaymentCountdownTimer when the close view is clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
  public final PaymentCountdownTimer holder;

  public CloseClickListener(PaymentCountdownTimer holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    holder.activity.finish();
  }
}
