/*
 * Copies the checked status options of the transaction filter into its status list, closes the
 * sheet, then reports the filter to the listener if one is set.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.TransactionFilter;

public final class ApplyStatusClickListener implements View.OnClickListener {
  public final TransactionFilterFragment owner;

  public ApplyStatusClickListener(final TransactionFilterFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    TransactionFilter filter = owner.filter;

    // Clearing first means that unchecking every option leaves an empty status list.
    filter.status.clear();
    for (TransactionFilterFragment.FilterOption item : owner.options) {
      if (!item.checked) {
        continue;
      }
      filter.status.add(item.status);
    }
    owner.dismiss();
    if (null != owner.listener) {
      owner.listener.onFilterChanged(owner.filter);
    }
  }
}
