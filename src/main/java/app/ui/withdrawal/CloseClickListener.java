/*
 * Closes the withdrawal sheet it was built with whenever the view it is attached to, the sheet's
 * back button, is clicked.
 */
package app.ui.withdrawal;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final WithdrawDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CloseClickListener(WithdrawDialog withdrawDialog) {
        this.dialog = withdrawDialog;
    }
}
