/*
 * Logs a transaction-screen event with the stored user's id, or null when no user is stored, then
 * passes TransactionActivity to UiUtils.startClassIfLoggedIn instead of starting it directly.
 */
package app.ui.account.listeners;

import android.view.View;

import app.binding.UiUtils;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class TransactionClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public TransactionClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        // The user is read twice from userRepository, once for the null test and once for the id,
        // so both reads must see the same user.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), TransactionActivity.class.getSimpleName(), accountFragment.userRepository.getUser() == null ? null : Long.valueOf(accountFragment.userRepository.getUser().id), "show_user_transaction");
        UiUtils.startClassIfLoggedIn(accountFragment.requireContext(), TransactionActivity.class);
    }
}
