/*
 * Each click asks the share dialog to share through the "com.facebook.lite" package with the
 * "facebook" label. TwitterShareClickListener does the same with the Twitter values.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

public final class FacebookShareClickListener implements View.OnClickListener {

    public final ShareDialogFragment shareActivity;

    public FacebookShareClickListener(ShareDialogFragment shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View it) {
        shareActivity.shareContent("com.facebook.lite", "facebook");
    }

}
