/*
 * Receives the User returned from a launched screen and copies its following state and follower
 * count onto the matching seller in the adapter's list. Nothing changes when the result is null or
 * no seller has that id.
 */
package app.topseller;

import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;
import com.lanridex.gartetia.model.User;

public final class FollowUpdateCallback implements ActivityResultCallback<Object> {
    public final TopSellerFragment fragment;

    public FollowUpdateCallback(TopSellerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        TopSellerFragment $this$onFollowUpdated = fragment;
        User user = (User)result;

        if (user != null) {
            for (User item : $this$onFollowUpdated.adapter.users) {
                // Users are matched by id because the returned user is a different object. Only
                // the first match is updated.
                if (item.id == user.id) {
                    item.setFollowing(user.following);
                    item.setFollowerCount(user.followerCount);
                    break;
                }
            }
        }

    }
}
