/*
 * On click, logs "show_user_manage_orders" from AccountFragment to VenteListeActivity and starts
 * that activity.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.VenteListeActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class ManageOrdersClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public ManageOrdersClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), VenteListeActivity.class.getSimpleName(), null, "show_user_manage_orders");
        // HistoricalOrdersClickListener starts the same activity with an identical Intent; only
        // the logged event name differs between the two entries.
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), VenteListeActivity.class));
    }
}
