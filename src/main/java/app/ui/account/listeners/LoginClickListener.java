/*
 * On click, logs a "login" event from AccountFragment to LoginActivity without a user id and
 * starts LoginActivity; nothing here waits for a result.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.LoginActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class LoginClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public LoginClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), LoginActivity.class.getSimpleName(), null, "login");
        // The activity is started with no extras or flags.
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), LoginActivity.class));
    }
}
