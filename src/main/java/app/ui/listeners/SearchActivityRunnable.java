/*
 * Runnable that pushes the activity's current recentAnnonces list into its data binding; it can be
 * posted to run later.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.SearchActivity;

public final class SearchActivityRunnable implements Runnable {
    public final SearchActivity activity;

    @Override
    public final void run() {
        SearchActivity activity = this.activity;
        activity.binding.setRecentAnnonces(activity.recentAnnonces);
    }

    public SearchActivityRunnable(SearchActivity activity) {
        this.activity = activity;
    }
}
