/*
 * Shows the share dialog from the account page. A click logs show_share_dialog without a user id,
 * then shows a new ShareDialogFragment, with no annonce, on the parent fragment manager.
 */
package app.ui.account.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.EventTracker;
import app.ui.dialog.ShareDialogFragment;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountShareClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountShareClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        EventTracker.logEvent(AccountFragment.class.getSimpleName(), ShareDialogFragment.class.getSimpleName(), null,
                "show_share_dialog");
        ShareDialogFragment shareDialog = new ShareDialogFragment();
        // The tag is read from the dialog before it is added, at which point Fragment.getTag
        // returns null.
        shareDialog.show(fragment.getParentFragmentManager(), shareDialog.getTag());
    }
}
