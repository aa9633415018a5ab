/*
 * Marks a notification as read when its dialog reports a read action. The matching entry in the
 * activity's list is flagged and redrawn, the server is told, a count update broadcast is sent,
 * and a snackbar confirms the change.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.model.AppNotification;

import app.api.ApiClient;
import app.binding.UiUtils;
import app.receiver.NotificationCountReceiver;
import app.ui.dialog.NotificationDialog;

public class NotificationReadListener
    implements NotificationDialog.NotificationActionListener {
  public final NotificationActivity activity;

  public NotificationReadListener(final NotificationActivity callee) {
    this.activity = callee;
  }

  @Override
  public void onRead(final AppNotification item) {
    int pos = -1;

    // Items are matched by id rather than by reference; if several share an id, the last match
    // wins.
    for (final AppNotification not : this.activity.notifications) {
      if (item.id == not.id) {
        pos = this.activity.notifications.indexOf(not);
      }
    }

    // An item that is not in the list changes nothing and sends no request.
    if (pos != -1) {
      final AppNotification not = this.activity.notifications.get(pos);

      not.read = true;
      not.notifyChange();

      // The null callback means nothing here handles the outcome of the request.
      ApiClient.profileApi().markNotificationRead(item.id).enqueue(new ResultCallbackAdapter<>(null));
      NotificationCountReceiver.sendUpdateBroadcast(activity);

      UiUtils.showSnackbar(
          this.activity.binding.contentLayout, "La notification \u00e0 bien \u00e9t\u00e9 marqu\u00e9 comme lu");
    }
  }

  @Override
  public void onDelete(final AppNotification item) {
  }
}
