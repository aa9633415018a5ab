/*
 * On a click, asks the user profile activity to load its annonces; the listener keeps no state
 * beyond the activity.
 */
package app.user.profile;

import android.view.View;

import com.lanridex.gartetia.activity.user.UserProfilActivity;

public final class ProfileSwitchClickListener implements View.OnClickListener {
    public final UserProfilActivity activity;

    public ProfileSwitchClickListener(UserProfilActivity userProfilActivity) {
        this.activity = userProfilActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadAnnonces();
    }
}
