/*
 * Retries the search on the search results screen when the attached view is clicked, leaving the
 * retry logic to the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.SearchResultActivity;

public final class SearchResultRefreshClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    @Override
    public final void onClick(View v) {
        activity.retrySearch();
    }

    public SearchResultRefreshClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }
}
