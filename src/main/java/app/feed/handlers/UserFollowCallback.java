/*
 * Applies a follow or unfollow response to a User. onNext flips the following flag locally and
 * takes the follower count from the returned user. onLoading clears the fetching flag, and onError
 * shows a toast.
 */
package app.feed.handlers;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.User;

public class UserFollowCallback implements ResultCallback {
    
    public final FeedFragmentHandler fragmentHandler;
    public final User user;
    
    public UserFollowCallback(FeedFragmentHandler fragmentHandler, User user) {
        this.fragmentHandler = fragmentHandler;
        this.user = user;
    }
    
    @Override
    public void onNext(Object result) {
        User returnedUser = (User) result;
        user.setFollowing(!user.following);
        user.setFollowerCount(returnedUser.followerCount);
    }
    
    @Override
    public void onError(String message) {
        // requireContext throws when the fragment is not attached, so the toast is skipped once
        // the fragment is removed.
        if (fragmentHandler.fragment.isAdded()) {
            UiUtils.showToast(fragmentHandler.fragment.requireContext(), "Un probleme est survenu, veuillez reessayer");
        }
    }
    
    @Override
    public void onLoading(boolean isLoading) {
        user.setFetching(false);
    }
}
