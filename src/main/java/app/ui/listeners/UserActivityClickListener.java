/*
 * Click handler that calls saveUser on UserActivity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserActivity;

public final class UserActivityClickListener implements View.OnClickListener {
    public final UserActivity activity;

    public UserActivityClickListener(UserActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        activity.saveUser();
    }
}
