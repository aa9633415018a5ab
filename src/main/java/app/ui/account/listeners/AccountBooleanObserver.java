/*
 * Pushes each observed value into the account binding's followed flag so the layout reflects it;
 * the value must be a Boolean for the cast to succeed.
 */
package app.ui.account.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountBooleanObserver implements Observer {
    public final AccountFragment fragment;

    public AccountBooleanObserver(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountFragment accountFragment = this.fragment;
        accountFragment.binding.setFollowed((Boolean) obj);
    }
}
