/*
 * Click handler for one notification in the notification dialog. It tells the dialog's listener to
 * delete that notification, then closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.AppNotification;

public final class NotificationClickListener2 implements View.OnClickListener {
    public final NotificationDialog fragment;
    public final AppNotification notification;

    @Override
    public void onClick(View view) {
        NotificationDialog notificationDialog = fragment;
        AppNotification appNotification = notification;
        NotificationDialog.NotificationActionListener notificationActionListener = notificationDialog.listener;
        if (notificationActionListener != null) {
            // Skipped when no listener is set, so the notification is then left untouched.
            notificationActionListener.onDelete(appNotification);
        }
        // Runs whether or not a listener exists, so the click always closes the dialog.
        notificationDialog.dismiss();
    }

    public NotificationClickListener2(NotificationDialog notificationDialog, AppNotification appNotification) {
        this.fragment = notificationDialog;
        this.notification = appNotification;
    }
}
