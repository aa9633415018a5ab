/*
 * Click handler that only dismisses the held InvitationDialogFragment;
 * ShowTransferDialogClickListener also opens a share dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final InvitationDialogFragment dialog;

    public DismissDialogClickListener(InvitationDialogFragment invitationDialogFragment) {
        this.dialog = invitationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
