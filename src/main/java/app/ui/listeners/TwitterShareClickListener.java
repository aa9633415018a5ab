package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

/**
 * Shares the current ad through the Twitter app.
 */
public final class TwitterShareClickListener implements View.OnClickListener {

    public final ShareActivity shareActivity;

    public TwitterShareClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View it) {
        // Passes the package name to target the app and a label for the share.
        shareActivity.share(this.shareActivity.annonce, "com.twitter.android", "twitter");
    }
}
