/*
 * Pull-to-refresh handler for the stories feed that restarts loading from the first page.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.activity.FeedStoriesActivity;

public final class FeedStoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FeedStoriesActivity activity;

    @Override
    public final void onRefresh() {
        FeedStoriesActivity activity = this.activity;
        // While a load is running the pull is cancelled at once by hiding the spinner; otherwise
        // currentPage returns to 0 before loadStories runs.
        if(activity.loading)
            activity.binding.swipeRefresh.setRefreshing(false);
        else {
            activity.currentPage = 0;
            activity.loadStories();
        }
    }

    public FeedStoriesRefreshListener(FeedStoriesActivity activity) {
        this.activity = activity;
    }

}
