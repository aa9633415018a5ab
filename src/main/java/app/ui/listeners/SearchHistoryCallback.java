/*
 * Observer of the search history request for SearchActivity. Each result fills the chip adapter
 * with past searches and the recommendation adapter with recommendations. It sets two binding
 * flags from whether each list is empty, then sets hasResults.
 */
package app.ui.listeners;

import android.view.View;

import app.api.callback.BaseObserver;
import com.lanridex.gartetia.activity.SearchActivity;
import com.lanridex.gartetia.model.SearchHistoryResponse;

public class SearchHistoryCallback extends BaseObserver<SearchHistoryResponse> {

    private final SearchActivity activity;

    public SearchHistoryCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(SearchHistoryResponse value) {
        activity.searchChipAdapter.setItems(value.searches);
        activity.binding.setIsEmpty(!value.searches.isEmpty());

        activity.recommendationAdapter.setItems(value.recommendations);
        activity.binding.setIsLoading(!value.recommendations.isEmpty());

        activity.hasResults = true;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onLoading(boolean isLoading) {
        // Every loading change, start or end, hides the progress indicator and resets searchDone
        // to false.
        activity.binding.progressIndicator.setVisibility(View.GONE);
        activity.searchDone = false;
    }
}
