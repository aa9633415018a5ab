/*
 * Click handler that asks ShareDialogFragment to share through one app, given its package name and
 * a short label.
 */
package app.ui.dialog;

import android.view.View;

public final class TwitterShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment dialog;

    public TwitterShareClickListener(ShareDialogFragment shareDialogFragment) {
        this.dialog = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.shareContent("com.twitter.android", "twitter");
    }
}
