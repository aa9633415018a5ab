/*
 * On click, records a navigation event from AccountFragment to UserAnnonceActivity under
 * "show_user_ads_list", then opens that activity from the fragment's context.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.UserAnnonceActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AnnonceListClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public AnnonceListClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        // The event arguments are the source screen, the target screen, an optional user id (null
        // here) and the event name.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), UserAnnonceActivity.class.getSimpleName(), null, "show_user_ads_list");
        accountFragment.startActivity(new Intent(accountFragment.requireContext(), UserAnnonceActivity.class));
    }
}
