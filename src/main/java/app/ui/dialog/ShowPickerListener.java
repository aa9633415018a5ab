/*
 * Click handler that closes a SellAdviceDialogFragment and then opens ShareDialogFragment for the
 * same listing through the closed fragment's parent fragment manager.
 */
package app.ui.dialog;

import android.view.View;

public final class ShowPickerListener implements View.OnClickListener {
    public final SellAdviceDialogFragment fragment;

    public ShowPickerListener(SellAdviceDialogFragment sellAdviceDialogFragment) {
        this.fragment = sellAdviceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SellAdviceDialogFragment sellAdviceDialogFragment = this.fragment;
        sellAdviceDialogFragment.dismiss();
        ShareDialogFragment.newInstance(sellAdviceDialogFragment.annonce, sellAdviceDialogFragment.getParentFragmentManager());
    }
}
