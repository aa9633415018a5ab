/*
 * On click, logs "show_review_list_dialog" and shows a new AvisListFragment dialog through the
 * account fragment's parent fragment manager.
 */
package app.ui.account.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.AvisListFragment;
import app.binding.EventTracker;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class ReviewListClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public ReviewListClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment accountFragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), AvisListFragment.class.getSimpleName(), null, "show_review_list_dialog");
        FragmentManager parentFragmentManager = accountFragment.getParentFragmentManager();
        AvisListFragment dialog = new AvisListFragment();
        // The tag comes from the new dialog itself, which has no tag before it is added, so the
        // dialog is shown with a null tag.
        dialog.show(parentFragmentManager, dialog.getTag());
    }
}
