/*
 * Closes the search results screen when the attached view is clicked, by finishing the held
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.SearchResultActivity;

public final class SearchResultCloseClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public SearchResultCloseClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }
}
