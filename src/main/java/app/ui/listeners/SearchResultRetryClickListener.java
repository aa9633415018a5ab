/*
 * Retry click handler that calls loadAnnonces on the SearchResultActivity held by the
 * SearchCallback's outer field.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.SearchResultActivity;

public final class SearchResultRetryClickListener implements View.OnClickListener {
    public final SearchResultActivity.SearchCallback host;

    public SearchResultRetryClickListener(SearchResultActivity.SearchCallback host) {this.host = host;}

    @Override
    public final void onClick(View view) {
        host.outer.loadAnnonces();
    }
}
