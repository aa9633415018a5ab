/*
 * Click handler for one share target: it passes that app's package name and a short key to
 * ShareDialogFragment.shareContent.
 */
package app.ui.dialog;

import android.view.View;

public final class LinkedInShareListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public LinkedInShareListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.shareContent("com.linkedin.android", "linkedin");
    }
}
