/*
 * Click handler that dismisses an AppUpdateDialog after a null check on the dialog.
 */
package app.ui.dialog;

import android.view.View;

import java.util.Objects;

public final class CloseDialogListener2 implements View.OnClickListener {
    public final AppUpdateDialog dialog;

    public CloseDialogListener2(AppUpdateDialog appUpdateDialog) {
        this.dialog = appUpdateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUpdateDialog appUpdateDialog = this.dialog;
        Objects.requireNonNull(appUpdateDialog);
        // Exceptions thrown by dismiss are caught and dropped, so the dialog may simply stay as it
        // was.
        try {
            appUpdateDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
