/*
 * Maps the notify toggle to the fragment's urgentFlag and notifies the host, except while a reset
 * is in progress.
 */
package app.filter.ui;

import android.widget.CompoundButton;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment filter;

    public OptionCheckedListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FilterFragment filter = this.filter;
        if (!filter.isClearing) {
            // Unchecking stores null, not false, so the flag stops constraining the filter.
            filter.urgentFlag = isChecked ? true : null;
            filter.listener.onFilterChanged();
        }
    }
}
