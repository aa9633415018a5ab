/*
 * Receives the answer to a location consent request for the user screen. It stores the answer on
 * the activity before reloading, so reloadContent sees the new value.
 */
package app.ui.listeners;

import app.binding.LocationHelper;

import com.lanridex.gartetia.activity.UserActivity;

public final class UserActivityToggleListener implements LocationHelper.ConsentCallback {
    public final UserActivity activity;

    @Override
    public final void onResult(boolean b) {
        UserActivity activity = this.activity;
        activity.consentGranted = b;
        activity.reloadContent();
    }

    public UserActivityToggleListener(UserActivity activity) {
        this.activity = activity;
    }
}
