/*
 * Clears the search field on tap by setting its text to an empty string through the search
 * screen's binding.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.SearchActivity;

/**
 * Clears the search field.
 */
public final class SearchClearClickListener2 implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearClickListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.searchField.setText("");
    }
}
