/*
 * On click, logs "show_user_follower_and_following" from AccountFragment to SubscriptionActivity
 * with no user id, then starts SubscriptionActivity.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.SubscriptionActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class FollowersClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public FollowersClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        // Simple class names serve as screen names, so renaming either class changes what the
        // event reports.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), SubscriptionActivity.class.getSimpleName(), null, "show_user_follower_and_following");
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), SubscriptionActivity.class));
    }
}
