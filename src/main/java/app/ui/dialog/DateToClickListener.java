/*
 * Opens the order filter's date picker for the end date; passing false to pickDate selects the
 * "to" field.
 */
package app.ui.dialog;

import android.view.View;

public final class DateToClickListener implements View.OnClickListener {
  public final OrderFilterDialog owner;

  public DateToClickListener(final OrderFilterDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    owner.pickDate(false);
  }
}
