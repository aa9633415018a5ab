/*
 * Maps the promo toggle to the fragment's featuredFlag and notifies the host. It does nothing
 * while a reset is in progress.
 */
package app.filter.ui;

import android.widget.CompoundButton;

public final class FlagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment filter;

    public FlagCheckedListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterFragment fragment = this.filter;
        if (!fragment.isClearing) {
            // Unchecking stores null rather than false, so hasActiveFilters treats the flag as not
            // filtering.
            fragment.featuredFlag = isChecked ? true : null;
            fragment.listener.onFilterChanged();
        }
    }
}
