/*
 * Answers a click on an account entry with a fixed French toast saying the feature is not yet
 * available, shown with the fragment's context.
 */
package app.ui.account.listeners;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class AccountComingSoonClickListener implements View.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountComingSoonClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        UiUtils.showToast(fragment.requireContext(), "Revenez plus tard, cette fonctionnalité est en cours d'implémentation");
    }
}
