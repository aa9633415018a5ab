/*
 * Stores a picked end date, given in epoch milliseconds, in the filter dialog's IssueFilter, then
 * calls notifyChange so views bound to the filter refresh.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.IssueFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class DateToPickedListener implements UiUtils.DateSelectedListener {
    public final IssueFilterDialogFragment fragment;

    public DateToPickedListener(IssueFilterDialogFragment issueFilterDialogFragment) {
        this.fragment = issueFilterDialogFragment;
    }

    @Override
    public final void onDateSelected(long date) {
        IssueFilter issueFilter = this.fragment.filter;
        issueFilter.dateTo = new Date(date);
        issueFilter.notifyChange();
    }
}
