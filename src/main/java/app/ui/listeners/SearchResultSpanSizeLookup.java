/*
 * Makes header rows span 3 grid columns and every other row span 1, so headers fill a whole row in
 * a three-span grid.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanridex.gartetia.activity.SearchResultActivity;

/**
 * Header span size lookup.
 */
public class SearchResultSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SearchResultActivity activity;

    public SearchResultSpanSizeLookup(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return SearchResultActivity.isHeaderAt(activity, position) ? 3 : 1;
    }
}
