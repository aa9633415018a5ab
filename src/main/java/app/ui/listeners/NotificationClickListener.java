/*
 * Click handler for one row of the notifications list. It logs an analytics event, takes the
 * AppNotification at its stored position from the adapter's current list, and shows it in a
 * NotificationDialog.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.binding.EventTracker;
import app.filter.ui.NotificationsFragment;
import app.ui.dialog.NotificationDialog;
import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.model.AppNotification;

public final class NotificationClickListener implements View.OnClickListener {

    private final NotificationActivity activity;
    private final int position;

    public NotificationClickListener(NotificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.logEvent(
                NotificationsFragment.class.getSimpleName(),
                NotificationDialog.class.getSimpleName(),
                null,
                "show_notification_dialog"
        );

        // The position is captured at construction and used as an index into the differ's current
        // list at click time; the cast requires that entry to be an AppNotification.
        AppNotification notification = (AppNotification) activity.adapter.differ.getCurrentList().get(position);
        Bundle args = new Bundle();
        // The notification travels as a Serializable under the "data" key, so NotificationDialog
        // must read that key.
        args.putSerializable("data", notification);
        NotificationDialog dialog = new NotificationDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
    }
}
