/*
 * Click handler for features not yet available: it only shows a toast in French asking the user to
 * come back later, using the fragment just for its context.
 */
package app.ui.account.listeners;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class UnavailableFeatureClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public UnavailableFeatureClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        UiUtils.showToast(fragment.requireContext(), "Revenez plus tard, cette fonctionnalité est en cours d'implémentation");
    }
}
