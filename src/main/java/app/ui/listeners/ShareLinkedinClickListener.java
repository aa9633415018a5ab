package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

public final class ShareLinkedinClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareLinkedinClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares through the app with package "com.linkedin.android".
     */
    @Override
    public final void onClick(View v) {
        activity.shareWith(activity.shareContent, "com.linkedin.android", "linkedin");
    }
}
