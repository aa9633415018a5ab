/*
 * Picks a row layout for each search result position. Headers get the block title layout, User
 * items get the user grid layout, and anything else gets the search result layout.
 */
package app.ui.listeners;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.SearchResultActivity;
import com.lanridex.gartetia.model.User;

import app.ui.adapter.BaseBindingAdapter;

/**
 * View type provider implementation.
 */
public class SearchResultViewTypeProvider extends BaseBindingAdapter.ViewTypeProvider {

    public final SearchResultActivity activity;

    public SearchResultViewTypeProvider(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getViewType(int position) {
        if (SearchResultActivity.isHeaderAt(activity, position)) {
            return R.layout.item_block_title;
        } else {
            if (activity.adapter.getItem(position) instanceof User)
                return R.layout.item_user_grid;
            return R.layout.item_search_result;
        }
    }

    @Override
    public int getLayoutForType(int i) {
        // View types are the layout resource ids themselves, so the layout for a type is that same
        // value.
        return i;
    }

}
