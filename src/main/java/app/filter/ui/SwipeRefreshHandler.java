/*
 * Starts a notification reload with true when the user swipes. If a load is already running it
 * only stops the spinner, so overlapping requests are not started.
 */
package app.filter.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsFragment fragment;

    public SwipeRefreshHandler(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.loading) {
            fragment.binding.refreshLayout.setRefreshing(false);
        } else {
            fragment.loadNotifications(true);
        }
    }
}
