/*
 * Click handler bound to one AppNotification in a NotificationDialog: it reports the notification
 * through the dialog listener's onRead, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.AppNotification;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationDialog dialog;
    public final AppNotification notification;

    public NotificationClickListener(NotificationDialog notificationDialog, AppNotification appNotification) {
        this.dialog = notificationDialog;
        this.notification = appNotification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotificationDialog notificationDialog = this.dialog;
        AppNotification appNotification = this.notification;
        NotificationDialog.NotificationActionListener notificationActionListener = notificationDialog.listener;
        // The listener may be unset; the dialog is dismissed in either case, and only after the
        // callback has run.
        if (notificationActionListener != null) {
            notificationActionListener.onRead(appNotification);
        }
        notificationDialog.dismiss();
    }
}
