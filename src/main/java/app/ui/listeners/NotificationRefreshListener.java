/*
 * Handles pull-to-refresh on the notification list.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.activity.NotificationActivity;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final NotificationActivity activity;

  public NotificationRefreshListener(NotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
    NotificationActivity activity = this.activity;
      // While a load is in progress the spinner is stopped and nothing else happens, so a swipe
      // during a load does not start a second one.
      if (activity.loading) {
          activity.binding.refreshLayout.setRefreshing(false);
      } else {
          // Otherwise the list is emptied first, and a new load is started by passing true to
          // loadNotifications.
          activity.notifications.clear();
          activity.loadNotifications(true);
      }
  }
}
