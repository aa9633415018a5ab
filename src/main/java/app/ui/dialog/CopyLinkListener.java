/*
 * Click handler that calls ShareDialogFragment.shareContent with "link" as both arguments, instead
 * of the package name and key the other share buttons pass.
 */
package app.ui.dialog;

import android.view.View;

public final class CopyLinkListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public CopyLinkListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.shareContent("link", "link");
    }
}
