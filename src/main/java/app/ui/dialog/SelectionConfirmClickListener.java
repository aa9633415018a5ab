/*
 * Click handler that reports a successful share to ShareDialogFragment's listener, when one is
 * set, and then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class SelectionConfirmClickListener implements View.OnClickListener {
    public final ShareDialogFragment dialog;

    public SelectionConfirmClickListener(ShareDialogFragment shareDialogFragment) {
        this.dialog = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareDialogFragment shareDialogFragment = this.dialog;
        ShareDialogFragment.ShareListener shareListener = shareDialogFragment.shareListener;
        if (shareListener != null) {
            shareListener.onShareResult(true);
        }
        // Dismissal happens whether or not a listener received the result.
        shareDialogFragment.dismiss();
    }
}
