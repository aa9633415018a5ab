/*
 * Sends a follow request for a top seller. It marks the user as fetching so the row can show
 * progress, and FollowCallback applies the server's reply and clears that mark.
 */
package app.topseller;

import app.api.ApiClient;

import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;
import com.lanridex.gartetia.model.User;
import util.CallbackFactory;

public final class FollowActionHandler implements TopSellerAdapter.FollowListener {
    public final TopSellerFragment fragment;

    public FollowActionHandler(TopSellerFragment fragment) {
        this.fragment = fragment;
    }

    public final void setFollow(User user, boolean follow) {
        TopSellerFragment $this$follow = fragment;
        // Set before the request. FollowCallback.onLoading clears it, whatever the outcome.
        user.setFetching(true);
        long userId = user.id;
        ApiClient
                .profileApi()
                .followUser(userId)
                .enqueue(CallbackFactory.toCallback(new FollowCallback($this$follow, user)));
    }
}
