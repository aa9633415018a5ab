/*
 * Handles a tap on a notification. It logs the tap, marks the notification read locally and on the
 * server if it was unread, then opens screens chosen by the notification's type. The three
 * navigation checks are separate ifs, not else-ifs, so each condition that holds starts its own
 * activity.
 */
package app.filter.ui;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.receiver.NotificationCountReceiver;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AuthorAnnonceActivity;
import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.model.AppNotification;
import com.lanridex.gartetia.model.User;
import util.CallbackFactory;

public final class NotificationClickHandler implements BaseBindingAdapter.PositionListener {
    public final NotificationsFragment fragment;

    public NotificationClickHandler(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        final NotificationsFragment fragment = this.fragment;
        final AppNotification item = fragment.notifications.get(position);
        EventTracker.logEvent(NotificationsFragment.class.getSimpleName(), "mark_notification_as_read", item.id, "mark_notification_as_read");
        // Only unread items send the request and the count broadcast, so tapping a read
        // notification again sends nothing. The local flag is set first, so the row redraws as
        // read without waiting for the response.
        if (!item.read) {
            item.read = true;
            item.notifyChange();
            // send network request to mark notification as read
            ApiClient.profileApi().markNotificationRead(item.id).enqueue(CallbackFactory.toCallback(null));
            // Broadcasts through NotificationCountReceiver so that listeners can refresh the
            // notification count.
            NotificationCountReceiver.sendUpdateBroadcast(fragment.requireContext());
        }
        if (item.isAnnonceOrFollowerAds()) {
            Intent intent = new Intent(fragment.requireContext(), AnnonceDetailActivity.class);
            intent.putExtra("_annonce_id", item.target);
            fragment.startActivity(intent);
        }
        // A subscription notification opens the author's page with a User that holds only the
        // target id; a target of 0 skips it.
        if (item.type != null && item.type.equals("abonnement") && item.target != 0) {
            User user = new User();
            user.id = item.target;
            Intent intent = new Intent(fragment.requireContext(), AuthorAnnonceActivity.class);
            intent.putExtra("user", user);
            fragment.startActivity(intent);
        }
        if (item.type != null && item.type.equals("category")) {
            Intent intent = new Intent(fragment.requireContext(), CategoryActivity.class);
            // The category id is passed as a String under this key, while the ad id is put with
            // the target's own type.
            intent.putExtra("._category_id", String.valueOf(item.target));
            fragment.startActivity(intent);
        }
    }
}
