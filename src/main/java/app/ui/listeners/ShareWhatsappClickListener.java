package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

public final class ShareWhatsappClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareWhatsappClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares through the app with package "com.whatsapp"; the last argument is passed as written.
     */
    @Override
    public final void onClick(View v) {
        activity.shareWith(activity.shareContent, "com.whatsapp", "whastapp");
    }
}
