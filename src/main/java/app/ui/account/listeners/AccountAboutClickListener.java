/*
 * Opens the About screen from the account page after logging a show_about event.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AboutActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountAboutClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountAboutClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        AccountFragment fragment = this.fragment;
        // The user id is included when userRepository holds a user, and null is passed when no
        // user is stored, so the event is logged either way.
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), AboutActivity.class.getSimpleName(),
                fragment.userRepository.getUser() == null ? null : Long.valueOf(fragment.userRepository.getUser().id), "show_about");
        fragment.startActivity(new Intent(fragment.requireContext(), AboutActivity.class));
    }
}
