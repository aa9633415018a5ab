/*
 * Opens the details dialog for the notification at a row position: logs a show_notification_dialog
 * analytics event, passes that notification to a new NotificationDialog under the "data" argument,
 * and shows the dialog.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.Analytics;
import app.ui.dialog.NotificationDialog;

import com.lanridex.gartetia.model.AppNotification;

public final class NotificationDetailsClickListener implements View.OnClickListener {
    public final NotificationsFragment adapterHolder;
    /**
     * Captured at bind time but used only at click time, so it must still index the list then.
     */
    public final int position;

    public NotificationDetailsClickListener(NotificationsFragment fragment, int position) {
        this.adapterHolder = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NotificationsFragment adapterHolder = this.adapterHolder;
        int position = this.position;
        Analytics.instance.logEvent(NotificationsFragment.class.getSimpleName(), NotificationDialog.class.getSimpleName(), null, "show_notification_dialog");
        AppNotification item = adapterHolder.notifications.get(position);
        int defaultValue = NotificationDialog.DEFAULT_VALUE;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        NotificationDialog notificationDialog = new NotificationDialog();
        notificationDialog.setArguments(bundle);
        // Showing it in the child manager is what lets NotificationsFragment.onAttachFragment see
        // the dialog and attach its read listener.
        FragmentManager fragmentManager = adapterHolder.getChildFragmentManager();
        notificationDialog.show(fragmentManager, notificationDialog.getTag());
    }
}
