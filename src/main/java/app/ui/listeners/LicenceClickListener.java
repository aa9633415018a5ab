/*
 * Logs a show_licence_librairy event with no item id, then opens LicenceActivity from the about
 * screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.AboutActivity;
import com.lanridex.gartetia.activity.LicenceActivity;

import app.binding.EventTracker;

public final class LicenceClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public LicenceClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.logEvent(AboutActivity.class.getSimpleName(), LicenceActivity.class.getSimpleName(), null,
                "show_licence_librairy");
        // The intent is explicit and targets the app's own activity, so no resolution check is
        // done first.
        activity.startActivity(new Intent(activity, LicenceActivity.class));
    }
}
