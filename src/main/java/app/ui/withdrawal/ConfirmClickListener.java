/*
 * Sends the withdrawal from the sheet's action button; all checks and the request itself happen in
 * WithdrawDialog.submitWithdrawal.
 */
package app.ui.withdrawal;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final WithdrawDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.submitWithdrawal();
    }

    public ConfirmClickListener(WithdrawDialog withdrawDialog) {
        this.dialog = withdrawDialog;
    }
}
