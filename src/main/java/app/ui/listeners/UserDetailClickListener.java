/*
 * Reloads the user's ratings on tap by calling the user detail screen's loadRatings.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserDetailActivity;

/**
 * Reloads the user's ratings on click.
 */
public final class UserDetailClickListener implements View.OnClickListener {

    public final UserDetailActivity activity;

    public UserDetailClickListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadRatings();
    }
}
