/*
 * Reloads the user shown on the user screen when the attached view is clicked, by calling the
 * activity's loadUser.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserActivity;

public final class UserActivityRefreshClickListener implements View.OnClickListener {
    public final UserActivity activity;

    @Override
    public final void onClick(View v) {
        activity.loadUser();
    }

    public UserActivityRefreshClickListener(UserActivity activity) {
        this.activity = activity;
    }
}
