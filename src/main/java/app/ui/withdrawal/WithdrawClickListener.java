/*
 * Tries the withdrawal again when the retry action shown after a failed request is tapped, running
 * every check once more.
 */
package app.ui.withdrawal;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {

    public final WithdrawDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.submitWithdrawal();
    }

    public WithdrawClickListener(WithdrawDialog withdrawDialog) {
        this.dialog = withdrawDialog;
    }
}
