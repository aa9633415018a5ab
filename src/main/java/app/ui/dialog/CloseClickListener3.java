/*
 * Dismisses the issue filter dialog on click; this only closes it, and applying goes through
 * ApplyFilterClickListener.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseClickListener3 implements View.OnClickListener {
    public final IssueFilterDialogFragment fragment;

    public CloseClickListener3(IssueFilterDialogFragment issueFilterDialogFragment) {
        this.fragment = issueFilterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
