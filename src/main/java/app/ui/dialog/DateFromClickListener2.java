package app.ui.dialog;

import android.view.View;

/**
 * Clicking calls updateDate(true) on the filter dialog, which opens the start-date picker.
 */
public final class DateFromClickListener2 implements View.OnClickListener {
    /**
     * The dialog whose updateDate runs on click.
     */
    public final IssueFilterDialogFragment owner;

    public DateFromClickListener2(IssueFilterDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.updateDate(true);
    }
}
