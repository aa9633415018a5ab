/*
 * Runs the payment activity's timeout task and, on the first run, creates and starts its
 * PaymentCountdownTimer.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.PaymentActivity;

public final class PaymentTimerRunnable implements Runnable {
  public final PaymentActivity activity;

  public PaymentTimerRunnable(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    PaymentActivity activity = this.activity;
    activity.timeoutTask.run();
    // The null check stops later runs from creating a second timer; those runs only call
    // timeoutTask again.
    if (activity.timer == null) {
      activity.timer = new PaymentCountdownTimer(activity, 90000L, 1000L);
      activity.timer.start();
    }
  }
}
