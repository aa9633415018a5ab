/*
 * Tap callback for the search screen's recommendation list that opens AnnonceDetailActivity for
 * the ad at the tapped position, using the intent built by newIntentByAnnonce.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.SearchActivity;

import app.ui.adapter.BaseBindingAdapter;

public final class SearchPositionListener implements BaseBindingAdapter.PositionListener {
    public final SearchActivity activity;

    @Override
    public final void onPositionChanged(int position) {
        SearchActivity activity = this.activity;
        activity.startActivity(AnnonceDetailActivity.newIntentByAnnonce(activity,
                activity.recommendationAdapter.getItem(position)));
    }

    public SearchPositionListener(SearchActivity activity) {
        this.activity = activity;
    }
}
