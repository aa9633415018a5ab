/*
 * A click calls AccountFragment.confirmLogout, the same action as the refresh handler; no event is
 * logged.
 */
package app.ui.account.listeners;

import android.view.View;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountRetryClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountRetryClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        this.fragment.confirmLogout();
    }
}
