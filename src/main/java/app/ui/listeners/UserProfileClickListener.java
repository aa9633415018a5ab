/*
 * Click handler that shows the phone number dialog through its static show helper, using the
 * profile activity's support fragment manager.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.PhoneNumberDialog;
import com.lanridex.gartetia.activity.UserActivity;

public final class UserProfileClickListener implements View.OnClickListener {
    public final UserActivity activity;

    public UserProfileClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PhoneNumberDialog.show(activity.getSupportFragmentManager());
    }
}
