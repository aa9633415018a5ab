/*
 * Apply handler for the issue filter sheet. It rebuilds the sheet's filter from the current
 * selections, closes the sheet, then hands the filter to the listener.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.Motif;

public final class MotifFilterApplyClickListener implements View.OnClickListener {
    public final IssueFilterDialogFragment sheet;

    @Override
    public void onClick(View view) {
        IssueFilterDialogFragment issueFilterDialogFragment = sheet;
        issueFilterDialogFragment.filter.motifs.clear();
        // The filter is emptied first, so motifs that were unticked since the last apply drop out.
        // For example, ticked motifs with ids 2 and 5 give motifs [2, 5].
        issueFilterDialogFragment.filter.status = "";
        for (Motif motif : issueFilterDialogFragment.motifs) {
            if (motif.selected) {
                issueFilterDialogFragment.filter.motifs.add(Integer.valueOf((int) motif.id));
            }
        }
        for (IssueFilterDialogFragment.IssueStatusOption issueStatusOption : issueFilterDialogFragment.statuses) {
            if (issueStatusOption.checked) {
                // If several status options are checked, the last one in the list wins; with none
                // checked, status stays the empty string.
                issueFilterDialogFragment.filter.status = issueStatusOption.value;
            }
        }
        // The sheet is dismissed before the listener runs, and a null listener means the filter is
        // only stored on the sheet.
        issueFilterDialogFragment.dismiss();
        IssueFilterDialogFragment.OnFilterApplyListener onFilterApplyListener = issueFilterDialogFragment.listener;
        if (onFilterApplyListener != null) {
            onFilterApplyListener.onFilterApplied(issueFilterDialogFragment.filter);
        }
    }

    public MotifFilterApplyClickListener(IssueFilterDialogFragment issueFilterDialogFragment) {
        this.sheet = issueFilterDialogFragment;
    }
}
