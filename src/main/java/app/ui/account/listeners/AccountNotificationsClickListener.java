package app.ui.account.listeners;

import android.view.View;

import app.ui.dialog.UserOffersFragment;

import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

/**
 * Opens the notification list from the account screen.
 */
public final class AccountNotificationsClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountNotificationsClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The first argument is UserOffersFragment, while NotificationActivity is the screen that
        // is opened.
        b.c.b.a.a.O(UserOffersFragment.class, AccountFragment.class.getSimpleName(), null, "show_notification_list", fragment,
                NotificationActivity.class);
    }
}
