/*
 * Forwards every click to the filter dialog's updateDate with true; IssueFilterDialogFragment
 * decides what that flag does.
 */
package app.ui.dialog;

import android.view.View;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final IssueFilterDialogFragment fragment;

    public ApplyFilterClickListener(IssueFilterDialogFragment issueFilterDialogFragment) {
        this.fragment = issueFilterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.updateDate(true);
    }
}
