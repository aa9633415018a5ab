/*
 * Opens TransactionActivity from the account page after logging a show_user_transaction event.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountTransactionsClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountTransactionsClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // getUser is called twice; the id is logged only when a user is present, and null is
        // passed otherwise.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), TransactionActivity.class.getSimpleName(),
                fragment.userRepository.getUser() == null ? null : Long.valueOf(fragment.userRepository.getUser().id), "show_user_transaction");
        fragment.startActivity(new Intent(fragment.requireContext(), TransactionActivity.class));
    }
}
