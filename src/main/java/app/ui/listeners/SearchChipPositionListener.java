/*
 * Tap callback for a search chip: it puts the chip's saved keyword into the search field, hides
 * the keyboard and starts the search.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.SearchActivity;
import com.lanridex.gartetia.model.Search;

import app.ui.adapter.BaseBindingAdapter;

public final class SearchChipPositionListener implements BaseBindingAdapter.PositionListener {
    public final SearchActivity activity;

    @Override
    public final void onPositionChanged(int position) {
        SearchActivity activity = this.activity;
        Search search = activity.searchChipAdapter.getItem(position);
        // The keyword is written to the field before performSearch is called.
        activity.binding.searchField.setText(search.keyword);
        activity.hideKeyboard();
        activity.performSearch();
    }

    public SearchChipPositionListener(SearchActivity activity) {
        this.activity = activity;
    }

}
