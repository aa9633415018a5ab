/*
 * Requests the next page of search results when the endless scroll helper asks for more. It
 * ignores the page number and counts passed in and leaves paging to loadNextPage.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.activity.SearchResultActivity;

import app.ui.widget.EndlessScrollListener;

/**
 * Search list scroll listener.
 */
public class SearchResultScrollListener extends EndlessScrollListener {

    public final SearchResultActivity activity;

    public SearchResultScrollListener(SearchResultActivity activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        activity.loadNextPage();
    }
}
