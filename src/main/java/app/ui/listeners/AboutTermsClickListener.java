/*
 * On click, records a tracking event under the about screen's simple class name with the
 * "term_and_condition" label and no item id. It then starts a VIEW intent for a fixed terms page
 * address, letting the system pick the app that opens it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AboutActivity;

public final class AboutTermsClickListener implements View.OnClickListener {

    public final AboutActivity aboutActivity;

    public AboutTermsClickListener(AboutActivity aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    @Override
    public final void onClick(View it) {
        EventTracker.logEvent(AboutActivity.class.getSimpleName(), "gartetia_website", null, "term_and_condition");
        Uri uri = Uri.parse("https://www.marketplace.example/terms-and-conditions.html");
        this.aboutActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

}
