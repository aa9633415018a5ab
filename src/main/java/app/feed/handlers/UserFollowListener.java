package app.feed.handlers;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.User;

import app.ui.adapter.feed.RecentUserAdapter;

/**
 * listener to be invoked when user select a user to follow
 */
public final class UserFollowListener implements RecentUserAdapter.UserListener {
    public final FeedFragmentHandler holder;

    public UserFollowListener(FeedFragmentHandler fragmentHandler) {
        this.holder = fragmentHandler;
    }

    /**
     * The selection goes to the handler's follow method rather than opening the user.
     */
    @Override
    public void onUserSelected(User user) {
        holder.follow(user);
    }
}
