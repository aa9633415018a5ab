/*
 * Handles each payment status result for PaymentActivity. A paid result cancels the timer and
 * replaces the screen with the order detail. A cancelled result stops the waiting UI and shows a
 * failure message with a close button. Any other result schedules the activity's timeoutTask to
 * run after two seconds.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.OrderDetailActivity;
import com.lanridex.gartetia.activity.PaymentActivity;
import com.lanridex.gartetia.model.PayementResult;

import app.api.callback.BaseObserver;
import app.binding.UiUtils;

public class PaymentResultCallback extends BaseObserver<PayementResult> {
  public final PaymentActivity activity;

  public PaymentResultCallback(final PaymentActivity callee) {
    this.activity = callee;
  }

  @Override
  public void onNext(final PayementResult payementResult) {
    PayementResult result = payementResult;

    // paid is checked before cancelled, so a result with both set is treated as paid.
    if (result.paid) {
      this.activity.timer.cancel();

      UiUtils.showToast(this.activity, "Transaction valid\u00e9 avec succ\u00e8s");

      Intent intent = new Intent(this.activity, OrderDetailActivity.class);
      intent = intent.putExtra("order", this.activity.order);

      this.activity.startActivity(intent);

      // Finishing after the start takes the payment screen off the back stack, so pressing back
      // does not return to it.
      this.activity.finish();

    } else {
      if (result.cancelled) {
        this.activity.timer.cancel();
        this.activity.binding.pulsatorLayout.stop();

        this.activity.binding.centerIcon.setImageResource(R.drawable.ic_cancel);
        this.activity.binding.loadingSpinner.setVisibility(View.GONE);
        this.activity.binding.titleView.setVisibility(View.GONE);

        this.activity.binding.messageView.setText(
            "Votre transaction n'a pu \u00eatre valider, veuillez r\u00e9essayer plus tard.");

        this.activity.binding.actionButton.setVisibility(View.VISIBLE);
        // active is cleared just as PaymentCountdownTimer clears it when time runs out.
        this.activity.active = false;

        final AnnonceCloseClickListener clickListener = new AnnonceCloseClickListener(this);

        this.activity.binding.actionButton.setOnClickListener(clickListener);

      } else {
        // still pending: check again later
        final Handler handler = new Handler();
        // A Handler built without a looper uses the current thread's looper, so this callback has
        // to run on a thread that has one, such as the main thread.
        handler.postDelayed(this.activity.timeoutTask, 2000);
      }
    }
  }

  @Override
  public void onError(final String message) {}
}
