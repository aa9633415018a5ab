package app.ui.account.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.TutoListActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

/**
 * Opens the tutorial list from the account screen.
 */
public final class AccountTutorialClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountTutorialClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The event label "show_tuto_list" goes with TutoListActivity.
        b.c.b.a.a.O(TutoListActivity.class, AccountFragment.class.getSimpleName(), null, "show_tuto_list", fragment,
                TutoListActivity.class);
    }
}
