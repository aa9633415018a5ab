/*
 * Asks the server for the current order's status while the payment activity is active and passes
 * the answer to PaymentResultCallback.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import com.lanridex.gartetia.activity.PaymentActivity;

import app.api.ApiClient;

public final class PaymentCheckRunnable implements Runnable {
  public final PaymentActivity activity;

  public PaymentCheckRunnable(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    PaymentActivity activity = this.activity;
    // When the activity is no longer active the run does nothing, so a late post sends no request.
    if (activity.active) {
      long orderId = activity.order.id;
      PaymentResultCallback callback = new PaymentResultCallback(activity);
      ApiClient.profileApi().getOrderStatus(orderId).enqueue(new ResultCallbackAdapter<>(callback));
    }
  }
}
