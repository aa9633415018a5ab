/*
 * Checkbox handler that mirrors the checked state onto its issue status option. The filter sheet
 * reads this checked flag when the user applies, taking the last checked option.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

public final class StatusCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final IssueFilterDialogFragment.IssueStatusOption item;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        IssueFilterDialogFragment.IssueStatusOption issueStatusOption = item;
        int i = IssueFilterDialogFragment.ZERO;
        issueStatusOption.checked = checked;
    }

    public StatusCheckedListener2(IssueFilterDialogFragment.IssueStatusOption issueStatusOption) {
        this.item = issueStatusOption;
    }
}
