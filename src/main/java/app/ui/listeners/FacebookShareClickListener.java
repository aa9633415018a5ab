package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

/**
 * Shares the current ad through the Facebook Lite app.
 */
public final class FacebookShareClickListener implements View.OnClickListener {

    public final ShareActivity shareActivity;

    public FacebookShareClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View it) {
        // The lite package is named, so only that app is targeted.
        this.shareActivity.share(this.shareActivity.annonce, "com.facebook.lite", "facebook");
    }

}
