/*
 * Opens UserDetailActivity for the profile being viewed, passing the activity's user under the key
 * "user".
 */
package app.user.profile;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.UserDetailActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;

public final class ProfileUserDetailClickListener implements View.OnClickListener {
    public final UserProfilActivity activity;

    public ProfileUserDetailClickListener(UserProfilActivity userProfilActivity) {
        this.activity = userProfilActivity;
    }

    @Override
    public final void onClick(View view) {
        UserProfilActivity userProfilActivity = this.activity;
        Intent intent = new Intent(userProfilActivity, UserDetailActivity.class);
        // The field is read at click time, so the user passed is whichever one the activity holds
        // at that moment.
        intent.putExtra("user", userProfilActivity.user);
        userProfilActivity.startActivity(intent);
    }
}
