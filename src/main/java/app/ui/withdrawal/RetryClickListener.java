/*
 * Fetches the payment methods of its sheet again when the retry action of the network-error
 * message is tapped.
 */
package app.ui.withdrawal;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final WithdrawDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.loadPaymentMethods();
    }

    public RetryClickListener(WithdrawDialog withdrawDialog) {
        this.dialog = withdrawDialog;
    }
}
