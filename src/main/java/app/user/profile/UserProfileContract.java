/*
 * Starts the user profile screen for a User and returns the User that the screen sends back.
 */
package app.user.profile;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.User;

public class UserProfileContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object user) {
        return UserProfilActivity.createIntent(context, (User) user);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled result or a missing intent yields null.
        if (resultCode != -1 || intent == null) {
            return null;
        }
        // The result is read from the "user" serializable extra.
        return (User) intent.getSerializableExtra("user");
    }
}
