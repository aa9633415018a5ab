/*
 * Forwards an apply-button click to the fragment's change listener and changes no selection state.
 */
package app.filter.ui;

import android.view.View;

public final class ApplyClickListener implements View.OnClickListener {
    public final FilterFragment filter;

    public ApplyClickListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onClick(View view) {
        this.filter.listener.onFilterChanged();
    }
}
