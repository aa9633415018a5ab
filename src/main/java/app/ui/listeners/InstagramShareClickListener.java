package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

/**
 * Shares the activity's content through Instagram.
 */
public final class InstagramShareClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public InstagramShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The package name targets the Instagram app; the last argument labels the share.
        activity.shareWithApp(activity.sharedContent, "com.instagram.android", "instagram");
    }
}
