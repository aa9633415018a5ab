/*
 * Opens the tutorial list, TutoListActivity, from the account page. It logs a show_tuto_list event
 * that carries no user id, then starts the activity through the fragment using its required
 * context.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.TutoListActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountTutorialClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountTutorialClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), TutoListActivity.class.getSimpleName(), null, "show_tuto_list");
        fragment.startActivity(new Intent(fragment.requireContext(), TutoListActivity.class));
    }
}
