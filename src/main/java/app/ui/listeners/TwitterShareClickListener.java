package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

/**
 * Shares the current ad through the Twitter app.
 */
public final class TwitterShareClickListener implements View.OnClickListener {

    public final ShareDialogFragment shareActivity;

    public TwitterShareClickListener(ShareDialogFragment shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View it) {
        // Passes the package name to target the app and a label for the share.
        shareActivity.shareContent("com.twitter.android", "twitter");
    }
}
