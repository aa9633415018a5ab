/*
 * Apply button for the order filter: rebuilds the filter's status list from the checked chips,
 * dismisses the dialog, then hands the filter to the listener if one is set.
 */
package app.ui.dialog;

import android.view.View;

public final class StatusFilterApplyListener implements View.OnClickListener {
    public final OrderFilterDialog fragment;

    @Override
    public final void onClick(View view) {
        OrderFilterDialog fragment = this.fragment;
        // Cleared first so statuses whose chips are now unchecked drop out; checked ones are added
        // in chip order.
        fragment.filter.status.clear();
        for (OrderFilterDialog.StatusChip statusChip : fragment.statusChips) {
            if (!statusChip.checked) {
                continue;
            }
            fragment.filter.status.add(statusChip.status);
        }

        fragment.dismiss();
        OrderFilterDialog.OnOrderFilterListener listener = fragment.listener;
        // With no listener the filter object is still updated, but nothing is notified.
        if (listener != null) {
            listener.onFilterApplied(fragment.filter);
        }

    }

    public StatusFilterApplyListener(OrderFilterDialog fragment) {
        this.fragment = fragment;
    }
}
