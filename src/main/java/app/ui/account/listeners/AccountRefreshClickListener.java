/*
 * A click on the bound view asks AccountFragment to confirm logout; nothing is logged or loaded.
 */
package app.ui.account.listeners;

import android.view.View;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountRefreshClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountRefreshClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        this.fragment.confirmLogout();
    }
}
