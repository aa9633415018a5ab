/*
 * Calls reload on the user profile activity when the view is clicked; all the work happens in the
 * activity.
 */
package app.user.profile;

import android.view.View;

import com.lanridex.gartetia.activity.user.UserProfilActivity;

public final class ProfileReloadClickListener implements View.OnClickListener {
    public final UserProfilActivity activity;

    public ProfileReloadClickListener(UserProfilActivity userProfilActivity) {
        this.activity = userProfilActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.reload();
    }
}
