/*
 * Click handler that finishes the activity hosting an IssueSendDialogFragment; requireActivity
 * throws IllegalStateException if the fragment is no longer attached.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseActivityListener implements View.OnClickListener {
    public final IssueSendDialogFragment fragment;

    public CloseActivityListener(IssueSendDialogFragment issueSendDialogFragment) {
        this.fragment = issueSendDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
