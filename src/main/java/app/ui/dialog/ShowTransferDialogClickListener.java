/*
 * Click handler that replaces the held InvitationDialogFragment with a new ShareDialogFragment in
 * the same parent fragment manager.
 */
package app.ui.dialog;

import android.view.View;

public final class ShowTransferDialogClickListener implements View.OnClickListener {
    public final InvitationDialogFragment dialog;

    public ShowTransferDialogClickListener(InvitationDialogFragment invitationDialogFragment) {
        this.dialog = invitationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        InvitationDialogFragment invitationDialogFragment = this.dialog;
        invitationDialogFragment.dismiss();
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        // A fragment that has not been added yet has a null tag, so the share dialog is shown
        // without one.
        shareDialogFragment.show(invitationDialogFragment.getParentFragmentManager(), shareDialogFragment.getTag());
    }
}
