/*
 * Click handler that closes the advice dialog fragment. It makes the fragment cancelable again,
 * then dismisses it with state loss allowed, so the call does not throw after the host has saved
 * its state.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AvisDialogFragment fragment;

    @Override
    public void onClick(View view) {
        AvisDialogFragment avisDialogFragment = fragment;
        avisDialogFragment.setCancelable(true);
        avisDialogFragment.dismissAllowingStateLoss();
    }

    public ConfirmClickListener(AvisDialogFragment avisDialogFragment) {
        this.fragment = avisDialogFragment;
    }
}
