/*
 * Calls reload on the user profile activity when the view is clicked; the listener keeps nothing
 * but the activity.
 */
package app.user.profile;

import android.view.View;

import com.lanridex.gartetia.activity.user.UserProfilActivity;

public final class ProfileRetryClickListener implements View.OnClickListener {
    public final UserProfilActivity activity;

    public ProfileRetryClickListener(UserProfilActivity userProfilActivity) {
        this.activity = userProfilActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.reload();
    }
}
