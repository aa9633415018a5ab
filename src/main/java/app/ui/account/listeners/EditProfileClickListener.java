/*
 * Opens UserActivity to edit the profile after logging "edit_user_profil", and expects a result to
 * come back to AccountFragment.
 */
package app.ui.account.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;

import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class EditProfileClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public EditProfileClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), UserActivity.class.getSimpleName(), null, "edit_user_profil");
        // Request code 1600 identifies this result when it returns to the fragment's
        // onActivityResult, so the code there must match it.
        accountFragment.startActivityForResult(new Intent(accountFragment.requireContext(), UserActivity.class), 1600);
    }
}
