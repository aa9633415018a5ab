/*
 * Handles a tap on a row of the notification list. Section headers are plain strings and are
 * ignored. A notification is first marked read locally, on the server and in the shared unread
 * count, then routed by its target and type to the screen it concerns. The type checks are
 * independent, so every matching branch starts its own screen.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.content.Intent;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.activity.OrderDetailActivity;
import com.lanridex.gartetia.activity.VenteDetailActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.AppNotification;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;

import app.api.ApiClient;
import app.ui.adapter.BaseBindingAdapter;
import app.viewmodel.UserViewModel;

/**
 * Notification item click listener.
 */
public final class NotificationItemClickListener implements BaseBindingAdapter.PositionListener {

    public final NotificationActivity activity;

    public NotificationItemClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        NotificationActivity activity = this.activity;
        // The adapter mixes String headers with AppNotification items, which is why the type is
        // checked before the cast.
        Object o = activity.adapter.getItem(position);
        if (!(o instanceof String)) { //Not header
            AppNotification item = ((AppNotification) o);
            // Only the first open of an unread item marks it read, notifies its views and decrements the
            // count, so repeated clicks do not double-count.
            if (!item.read) {
                // The read flag is set locally before the request is sent, so the row updates
                // without waiting for the server.
                item.read = true;
                item.notifyChange();
                long appNotificationId = item.id;
                ApiClient.profileApi()
                        .markNotificationRead(appNotificationId)
                        .enqueue(new ResultCallbackAdapter<>(null));

                UserViewModel viewModel = activity.viewModel;
                UserMeta userMeta = viewModel.userMeta.getValue();

                // The count only changes when the shared user meta has a value. setValue
                // republishes the same object so observers refresh. For example, 3 unread becomes
                // 2.
                if (userMeta != null) {
                    userMeta.notificationCount--;
                    viewModel.userMeta.setValue(userMeta);
                }
            }
            // Ads are opened by id under _annonce_id, unlike list taps, which pass the whole ad
            // under _annonce.
            if (item.isAnnonceOrFollowerAds()) {
                Intent intent = new Intent(activity, AnnonceDetailActivity.class);
                intent.putExtra("_annonce_id", item.target);
                activity.startActivity(intent);
            }

            boolean isSubscription = item.type != null && item.type.equals("abonnement");
            // A zero target is skipped for subscriptions, so no profile is opened for user id 0.
            if (isSubscription && item.target != 0L) {
                User user = new User();
                user.id = item.target;
                activity.startActivity(UserProfilActivity.createIntent(activity, user));
            }

            boolean isCategory = item.type != null && item.type.equals("category");
            if (isCategory) {
                Intent intent = new Intent(activity, CategoryActivity.class);
                // The category id is sent as a String, while the sale and order ids go in as long
                // values. Each screen has its own extra key.
                intent.putExtra("._category_id", String.valueOf(item.target));
                activity.startActivity(intent);
            }

            boolean isSale = item.type != null && item.type.equals("vente");
            if (isSale) {
                long target = item.target;
                Intent intent = new Intent(activity, VenteDetailActivity.class);
                intent.putExtra("_order_id", target);
                activity.startActivity(intent);
            }

            boolean isOrder = item.type != null && item.type.equals("order");
            if (isOrder) {
                long target = item.target;
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_id", target);
                activity.startActivity(intent);
            }

        }
    }

}
