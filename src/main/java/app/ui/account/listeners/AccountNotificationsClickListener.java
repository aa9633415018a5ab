/*
 * Opens the notification list from the account page, logging a show_notification_list event with
 * no user id before starting the activity.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import app.ui.dialog.UserOffersFragment;

import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountNotificationsClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountNotificationsClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The event names UserOffersFragment as its target, while NotificationActivity is the
        // screen that is opened.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), UserOffersFragment.class.getSimpleName(), null, "show_notification_list");
        // requireContext throws IllegalStateException if the click arrives after the fragment has
        // detached.
        fragment.startActivity(new Intent(fragment.requireContext(), NotificationActivity.class));
    }
}
