/*
 * Asks the share dialog to share through the app package named in the call, passing a short label
 * as the second argument; shareContent does the actual work.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

public final class ShareLinkedinClickListener implements View.OnClickListener {
    public final ShareDialogFragment activity;

    public ShareLinkedinClickListener(ShareDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.shareContent("com.linkedin.android", "linkedin");
    }
}
