/*
 * Opens the privacy policy page from the about screen through an implicit VIEW intent. The event
 * is logged before startActivity, so it is recorded even when starting the intent fails.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.EventTracker;
import com.lanridex.gartetia.activity.AboutActivity;

public final class AboutPrivacyClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutPrivacyClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Logged under the "gartetia_website" category with "privacy_policy" as the event name, distinct
     * from the website link.
     */
    @Override
    public final void onClick(View v) {
        EventTracker.logEvent(AboutActivity.class.getSimpleName(), "gartetia_website", null, "privacy_policy");
        // The page goes to whichever app resolves a VIEW intent for this URI; no chooser is
        // forced.
        Uri uri = Uri.parse("https://www.company.example/privacy-policy.html");
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
