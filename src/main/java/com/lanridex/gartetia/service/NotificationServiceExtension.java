/*
 * Intercepts OneSignal notifications before they are displayed and decides from the type in their
 * additional data whether to show them or hand them to a worker. "message" queues a message fetch,
 * and "notification", "offert" and "vente" each queue a worker that builds its own notification;
 * completing with null keeps OneSignal from showing the original. Any other or missing type shows
 * a mutable copy with the AppContextHolder extender applied.
 */
package com.lanridex.gartetia.service;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.messaging.AppContextHolder;

import com.lanridex.gartetia.service.worker.GetMessageFromNotificationWorker;
import com.lanridex.gartetia.service.worker.NotificationWorker;
import com.lanridex.gartetia.service.worker.OffertNotificationWorker;
import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Keep
public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    @Keep
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent receivedEvent) {
        OSNotification originalNotification = receivedEvent.getNotification();
        OSMutableNotification builder = originalNotification.mutableCopy();
        // The extender is set on the copy before the type is known, but only the fallback branch
        // displays the copy.
        builder.setExtender(new AppContextHolder(context));

        JSONObject notification = originalNotification.getAdditionalData();
        if (notification != null) {
            Timber.d("NOTIFICATION DATA : %s\n", notification.toString());
        }
        // Starting from an empty string means a missing type, or a type that fails to parse, falls
        // through to the display branch.
        String type = "";
        try {
            if (notification != null && notification.has("type"))
                type = notification.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // complete(null) is reached only after the fetch has been queued.
        if (type.equals("message")) {
            try {
                GetMessageFromNotificationWorker.enqueueMessageFetch(context, notification.getString("message_item_id"));
                receivedEvent.complete(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (type.equals("notification")) {
                try {
                    // The value is discarded: getInt throws when notification_id is missing or not
                    // a number, which sends the branch to its catch before any work is queued.
                    notification.getInt("notification_id");
                    String title = notification.getString("title");
                    String message = notification.getString("message");
                    String image = notification.getString("imageUrl");
                    // Title, message and imageUrl are required, while the four ids are optional
                    // and stored as null when absent, under the shorter keys category, annonce,
                    // offer and order.
                    String categoryId = notification.has("category_id") ? notification.getString("category_id") : null;
                    String annonceId = notification.has("annonce_id") ? notification.getString("annonce_id") : null;
                    String offerId = notification.has("offer_id") ? notification.getString("offer_id") : null;
                    String orderId = notification.has("order_id") ? notification.getString("order_id") : null;

                    Map<String, Object> map = new HashMap<>();
                    map.put("title", title);
                    map.put("message", message);
                    map.put("image", image);
                    map.put("category", categoryId);
                    map.put("annonce", annonceId);
                    map.put("offer", offerId);
                    map.put("order", orderId);

                    WorkRequest request = new OneTimeWorkRequest
                            .Builder(NotificationWorker.class)
                            .setInputData(new Data.Builder().putAll(map).build())
                            .build();
                    WorkManagerImpl
                            .getInstance(context.getApplicationContext())
                            .enqueue(request);
                    receivedEvent.complete(null);
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else if (type.equals("offert")) {
                // Here offer_id, price and decision are all required and parsed to long, int and
                // int; a missing field or non-numeric value is caught and logged with nothing
                // queued.
                try {
                    notification.getInt("notification_id");
                    String title = notification.getString("title");
                    String message = notification.getString("message");
                    String image = notification.getString("imageUrl");
                    String offerId = notification.getString("offer_id");
                    String price = notification.getString("price");
                    String decision = notification.getString("decision");

                    OffertNotificationWorker.enqueueOffertNotification(context,
                            title,
                            message,
                            image,
                            Long.parseLong(offerId),
                            Integer.parseInt(price),
                            Integer.parseInt(decision));

                    receivedEvent.complete(null);
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else if (type.equals("vente")) {
                // A sale notification needs order_id, parsed as a long, which
                // VenteNotificationWorker then uses both to load the order and as the notification
                // id.
                try {
                    notification.getInt("notification_id");
                    String title = notification.getString("title");
                    String message = notification.getString("message");
                    String image = notification.getString("imageUrl");
                    String orderId = notification.getString("order_id");

                    VenteNotificationWorker.enqueueNotification(context,
                            title,
                            message,
                            image,
                            Long.parseLong(orderId));

                    receivedEvent.complete(null);
                } catch (Exception e) {
                    Timber.d(e);
                }
            } else {
                // Display the notification with the extender applied
                receivedEvent.complete(builder);
            }
        }
    }
}
