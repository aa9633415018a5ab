/*
 * Opens the website from the about screen through an implicit VIEW intent, after logging an
 * analytics event that uses "gartetia_website" as both the category and the event name.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.EventTracker;
import com.lanridex.gartetia.activity.AboutActivity;

public final class AboutWebsiteClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutWebsiteClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent(AboutActivity.class.getSimpleName(), "gartetia_website", null, "gartetia_website");
        Uri uri = Uri.parse("https://company.example");
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
