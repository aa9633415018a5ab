/*
 * Countdown for a pending payment. Ticks do nothing. When the time runs out, it switches the
 * PaymentActivity to a waiting state: the pulse animation stops, the spinner and title are hidden,
 * the footer appears, a message says a notification will follow, and a close button is shown.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.PaymentActivity;

public class PaymentCountdownTimer extends CountDownTimer {
  public final PaymentActivity activity;

  /**
   * p2 is the total duration and p4 the tick interval, both in milliseconds, as CountDownTimer
   * expects.
   */
  public PaymentCountdownTimer(
      final PaymentActivity callee, final long p2, final long p4) {
    super(p2, p4);
    this.activity = callee;
  }

  @Override
  public void onFinish() {
    this.activity.binding.pulsatorLayout.stop();
    this.activity.binding.centerIcon.setImageResource(R.drawable.waiting);
    this.activity.binding.centerIcon.setPadding(50, 50, 50, 50);
    this.activity.binding.loadingSpinner.setVisibility(View.GONE);
    this.activity.binding.titleView.setVisibility(View.GONE);
    this.activity.binding.footerView.setVisibility(View.VISIBLE);
    this.activity.binding.messageView.setText(
        "Vous receverez une notification une fois que la transaction sera termin\u00e9e. En attendant, continuer de profiter de l'application");
    this.activity.binding.actionButton.setVisibility(View.VISIBLE);
    // The active flag is cleared in the same way PaymentResultCallback clears it when a payment is
    // cancelled.
    this.activity.active = false;

    // The close listener is built from this timer rather than from the activity.
    final CloseClickListener clickListener = new CloseClickListener(this);

    this.activity.binding.actionButton.setOnClickListener(clickListener);

  }

  @Override
  public void onTick(final long millis) {}
}
