/*
 * Copies the follow state and follower count returned by a launched screen onto the author of the
 * ad shown on the detail screen.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.User;

public final class AnnonceUserFollowCallback implements ActivityResultCallback {
    public final AnnonceDetailActivity activity;

    @Override
    public final void onActivityResult(Object o) {
        AnnonceDetailActivity activity = this.activity;
        User user = (User) o;
        // A null result leaves the author unchanged; a non-null one needs the ad and its user to
        // be loaded already.
        if (user != null) {
            activity.annonce.user.setFollowing(user.following);
            activity.annonce.user.setFollowerCount(user.followerCount);
        }
    }

    public AnnonceUserFollowCallback(AnnonceDetailActivity activity) {
        this.activity = activity;
    }
}
