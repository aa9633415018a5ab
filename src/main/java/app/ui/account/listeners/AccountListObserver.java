/*
 * Feeds each observed list into the account screen's review list view.
 */
package app.ui.account.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

import java.util.ArrayList;
import java.util.List;

public final class AccountListObserver implements Observer {
    public final AccountFragment fragment;

    public AccountListObserver(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountFragment accountFragment = this.fragment;
        List list = (List) obj;
        // A null emission becomes an empty list, so the review list is cleared rather than handed
        // null.
        if (list == null) {
            list = new ArrayList();
        }
        accountFragment.binding.reviewList.setDataSource(list);
    }
}
