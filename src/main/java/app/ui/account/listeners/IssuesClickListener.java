/*
 * Logs an issue-list event with the current user's id when a user is stored, then asks UiUtils to
 * open IssuesListActivity through startClassIfLoggedIn.
 */
package app.ui.account.listeners;

import android.view.View;

import app.binding.UiUtils;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AboutActivity;
import com.lanridex.gartetia.activity.IssuesListActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class IssuesClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public IssuesClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        // The target name logged is AboutActivity's. getUser is called twice, once to test for
        // null and once for the id, so a missing user logs a null id.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), AboutActivity.class.getSimpleName(), accountFragment.userRepository.getUser() == null ? null : Long.valueOf(accountFragment.userRepository.getUser().id), "show_user_issue_list");
        UiUtils.startClassIfLoggedIn(accountFragment.requireContext(), IssuesListActivity.class);
    }
}
