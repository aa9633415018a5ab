/*
 * Retry action that reloads notifications with false as the argument, where swipe-to-refresh
 * passes true.
 */
package app.filter.ui;

import android.view.View;

public final class RetryClickHandler implements View.OnClickListener {
    public final NotificationsFragment fragment;

    public RetryClickHandler(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadNotifications(false);
    }
}
