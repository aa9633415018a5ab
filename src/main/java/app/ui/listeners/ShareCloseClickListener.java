package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

/**
 * Closes the share dialog with no result and no analytics event.
 */
public final class ShareCloseClickListener implements View.OnClickListener {
    public final ShareDialogFragment activity;

    public ShareCloseClickListener(ShareDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dismiss();
    }
}
