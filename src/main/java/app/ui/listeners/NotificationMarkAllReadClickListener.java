/*
 * Reloads the notification list on tap by calling the screen's loadNotifications with false. The
 * listener holds only the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.NotificationActivity;

/**
 * Reloads the notifications.
 */
public final class NotificationMarkAllReadClickListener implements View.OnClickListener {

    public final NotificationActivity activity;

    public NotificationMarkAllReadClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.loadNotifications(false);
    }
}
