/*
 * Applies the reply to a follow request to the local User: it flips the following flag and copies
 * the server's follower count. It also reports failures with a toast and clears the fetching flag
 * on any loading callback.
 */
package app.topseller;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;
import com.lanridex.gartetia.model.User;

public class FollowCallback implements ResultCallback {
    public final User user;
    public final TopSellerFragment fragment;

    public FollowCallback(TopSellerFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onNext(Object value) {
        User followed = (User) value;
        // Following is toggled from the local value, while the count is taken from the returned
        // user.
        user.setFollowing(!user.following);
        user.setFollowerCount(followed.followerCount);
    }

    @Override
    public void onError(String message) {
        // requireContext throws on a detached fragment, so the toast is shown only while the
        // fragment is added.
        if (fragment.isAdded()) {
            UiUtils.showToast(fragment.requireContext(), "Un probleme est survenu, veuillez reessayer");
        }
    }

    @Override
    public void onLoading(boolean loading) {
        user.setFetching(false);
    }
}
