package app.ui.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AvisDialogFragment fragment;

    @Override
    public void onClick(View view) {
        AvisDialogFragment avisDialogFragment = fragment;
        avisDialogFragment.setLoading(true);
        avisDialogFragment.dismissInternal(true, false);
    }

    public ConfirmClickListener(AvisDialogFragment avisDialogFragment) {
        this.fragment = avisDialogFragment;
    }
}
