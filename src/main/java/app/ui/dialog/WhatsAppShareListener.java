/*
 * Click handler that passes a fixed app package name and a key string, used exactly as written, to
 * ShareDialogFragment.shareContent.
 */
package app.ui.dialog;

import android.view.View;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final ShareDialogFragment fragment;

    public WhatsAppShareListener(ShareDialogFragment shareDialogFragment) {
        this.fragment = shareDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.shareContent("com.whatsapp", "whastapp");
    }
}
