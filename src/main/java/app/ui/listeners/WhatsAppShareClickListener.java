package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ShareActivity;

/**
 * Shares the activity's content through WhatsApp Business.
 */
public final class WhatsAppShareClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public WhatsAppShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The package targets the business app, not the standard one.
        activity.shareWithApp(activity.sharedContent, "com.whatsapp.w4b", "whatsapp_business");
    }
}
