/*
 * Opens a user's profile from the feed's user widget. The clicked position is resolved to a User
 * in the fragment's widgetAdapter and a show_user_profil event is logged. UserProfilActivity is
 * then launched through UiUtils.startActivityIfLoggedIn, with the user passed as the "user" extra.
 */
package app.feed.handlers;

import android.content.Intent;

import app.binding.UiUtils;
import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.User;

public final class FeedUserClickListener implements BaseBindingAdapter.PositionListener {
    
    public final FeedFragmentHandler fragmentHandler;
    
    public FeedUserClickListener(FeedFragmentHandler fragmentHandler) {
        this.fragmentHandler = fragmentHandler;
    }
    
    @Override
    public final void onPositionChanged(int position) {
        FeedFragment fragment = fragmentHandler.fragment;
        // The adapter item at this position must be a User, or the cast throws ClassCastException.
        User user = (User) fragment.widgetAdapter.getItem(position);
        EventTracker.logEvent(fragment.getClass().getSimpleName(), UserProfilActivity.class.getSimpleName(), Long.valueOf(user.id), "show_user_profil");
        Intent intent = new Intent(fragment.requireContext(), UserProfilActivity.class);
        intent.putExtra("user", user);
        UiUtils.startActivityIfLoggedIn(fragment.requireContext(), intent);
    }
}
