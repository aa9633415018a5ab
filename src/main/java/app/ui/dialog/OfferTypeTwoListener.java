/*
 * Click handler that forwards choice 2 to SellAdviceDialogFragment.sendAdvice;
 * OfferTypeOneListener does the same with choice 1.
 */
package app.ui.dialog;

import android.view.View;

public final class OfferTypeTwoListener implements View.OnClickListener {
    public final SellAdviceDialogFragment fragment;

    public OfferTypeTwoListener(SellAdviceDialogFragment sellAdviceDialogFragment) {
        this.fragment = sellAdviceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.sendAdvice(2);
    }
}
