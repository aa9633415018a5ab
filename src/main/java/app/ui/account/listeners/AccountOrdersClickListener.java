/*
 * Opens VenteListeActivity from the account page. It first logs a show_user_manage_orders event
 * that carries no user id, then starts the activity from the fragment with its required context.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.VenteListeActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountOrdersClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountOrdersClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), VenteListeActivity.class.getSimpleName(), null, "show_user_manage_orders");
        fragment.startActivity(new Intent(fragment.requireContext(), VenteListeActivity.class));
    }
}
