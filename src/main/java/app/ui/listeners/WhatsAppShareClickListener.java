/*
 * Forwards a click to ShareDialogFragment.shareContent with a fixed package name and the
 * whatsapp_business label.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ShareDialogFragment;

public final class WhatsAppShareClickListener implements View.OnClickListener {

    public final ShareDialogFragment activity;

    public WhatsAppShareClickListener(ShareDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareContent("com.whatsapp.w4b", "whatsapp_business");
    }
}
