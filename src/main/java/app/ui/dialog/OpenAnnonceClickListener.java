/*
 * On click, starts AnnonceActivity through UiUtils.startClassIfLoggedIn and then dismisses the
 * review list.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

import app.binding.UiUtils;

public final class OpenAnnonceClickListener implements View.OnClickListener {
    public final AvisListFragment fragment;

    public OpenAnnonceClickListener(AvisListFragment avisListFragment) {
        this.fragment = avisListFragment;
    }

    @Override
    public final void onClick(View view) {
        AvisListFragment avisListFragment = this.fragment;
        UiUtils.startClassIfLoggedIn(avisListFragment.requireContext(), AnnonceActivity.class);
        // The dismiss runs in every case after the start call returns.
        avisListFragment.dismiss();
    }
}
