/*
 * On click, logs "show_my_buying_activity" from AccountFragment to UserOrderList without a user
 * id, then starts UserOrderList from the fragment's context.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.UserOrderList;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class BuyingActivityClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public BuyingActivityClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), UserOrderList.class.getSimpleName(), null, "show_my_buying_activity");
        // requireContext throws if the fragment is no longer attached, so the click must arrive
        // while it still is.
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), UserOrderList.class));
    }
}
