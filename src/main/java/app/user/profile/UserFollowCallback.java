/*
 * Applies a refreshed User from a request to the profile screen and to its binding.
 */
package app.user.profile;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.User;

public class UserFollowCallback extends BaseObserver {
    public final UserProfilActivity profile;

    public UserFollowCallback(UserProfilActivity profile) {
        this.profile = profile;
    }

    @Override
    public void onNext(Object response) {
        User user = (User) response;

        // A null response is ignored, and the shown user stays as it is.
        if (user != null) {
            // keep the locally known follow state when replacing the user
            boolean following = profile.user.following;
            // profile.user must be non-null here, since its flag was read on the line before.
            profile.user = user;
            profile.user.following = following;
            // The binding gets the same object, which now carries the kept flag.
            profile.binding.setUser(user);
        }
    }
}
