/*
 * Maps a checkbox to the filter fragment's promo flag: checked sets it to true and unchecked
 * clears it to null. While the fragment is clearing, changes are ignored and no filter change is
 * reported.
 */
package app.filter.ui;

import android.widget.CompoundButton;

public final class SelectionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterFragment host;

    public SelectionToggleListener(FilterFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        FilterFragment filterFragment = this.host;
        if (!filterFragment.isClearing) {
            if (checked)
                filterFragment.promoFlag = Boolean.valueOf(true);
            else
                filterFragment.promoFlag = null;
            filterFragment.listener.onFilterChanged();
        }
    }
}
