/*
 * Opens the order filter's date picker for the start date; passing true to pickDate selects the
 * "from" field.
 */
package app.ui.dialog;

import android.view.View;

public final class DateFromClickListener implements View.OnClickListener {
    public final OrderFilterDialog owner;

    public DateFromClickListener(final OrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        owner.pickDate(true);
    }
}
