package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserActivity;

/**
 * Asks for location and then toggles the user screen through the listener.
 */
public final class UserDialogClickListener implements View.OnClickListener {

    public final UserActivity userActivity;

    public UserDialogClickListener(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public final void onClick(View it) {
        UserActivity userActivity = this.userActivity;
        // The toggle listener is made each click and tied to this activity.
        userActivity.locationHelper.requestLocationPermission(new UserActivityToggleListener(userActivity));
    }

}
