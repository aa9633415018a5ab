package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.PaymentActivity;

/**
 * Action button of the payment screen once the flow is over (cancelled, or left waiting for the
 * notification): it closes the screen.
 */
public final class PaymentCloseClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentCloseClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
