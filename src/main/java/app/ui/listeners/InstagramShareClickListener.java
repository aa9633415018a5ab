/*
 * Forwards a click to ShareDialogFragment.shareContent with the target package name and a label
 * for that share target.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

public final class InstagramShareClickListener implements View.OnClickListener {

    public final ShareDialogFragment activity;

    public InstagramShareClickListener(ShareDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareContent("com.instagram.android", "instagram");
    }
}
