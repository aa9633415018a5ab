/*
 * On click, logs "show_user_storie_list" from AccountFragment to UserStoryListActivity without a
 * user id and starts UserStoryListActivity.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.UserStoryListActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class UserStoryClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public UserStoryClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), UserStoryListActivity.class.getSimpleName(), null, "show_user_storie_list");
        // The event is logged before the activity starts, with null as the user id.
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), UserStoryListActivity.class));
    }
}
