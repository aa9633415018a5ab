package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.binding.Analytics;
import app.filter.ui.NotificationsFragment;
import app.ui.dialog.NotificationDialog;
import com.lanridex.gartetia.activity.NotificationActivity.NotificationAdapter;
import com.lanridex.gartetia.model.AppNotification;

/**
 * Opens the notification dialog for one row.
 */
public final class NotificationClickListener implements View.OnClickListener {

    private final NotificationAdapter adapter;
    private final int position;

    public NotificationClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Analytics.Companion.logEvent(
                NotificationsFragment.class.getSimpleName(),
                NotificationDialog.class.getSimpleName(),
                null,
                "show_notification_dialog"
        );

        // The row is read from the differ's current list when clicked, so the stored position must
        // still be valid there.
        AppNotification notification = adapter.differ.getCurrentList().get(position);
        Bundle args = new Bundle();
        // The dialog reads the notification under the key "data".
        args.putSerializable("data", notification);
        NotificationDialog dialog = new NotificationDialog();
        dialog.setArguments(args);
        dialog.show(adapter.activity.getSupportFragmentManager(), dialog.getTag());
    }
}
