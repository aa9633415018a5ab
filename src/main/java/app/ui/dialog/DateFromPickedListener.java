/*
 * Stores a picked start date, given in epoch milliseconds, in the filter dialog's IssueFilter,
 * then calls notifyChange so views bound to the filter refresh.
 */
package app.ui.dialog;

import com.lanridex.gartetia.model.IssueFilter;

import java.util.Date;

import app.binding.UiUtils;

public final class DateFromPickedListener implements UiUtils.DateSelectedListener {
    public final IssueFilterDialogFragment fragment;

    public DateFromPickedListener(IssueFilterDialogFragment issueFilterDialogFragment) {
        this.fragment = issueFilterDialogFragment;
    }

    @Override
    public final void onDateSelected(long date) {
        IssueFilter issueFilter = this.fragment.filter;
        issueFilter.dateFrom = new Date(date);
        issueFilter.notifyChange();
    }
}
