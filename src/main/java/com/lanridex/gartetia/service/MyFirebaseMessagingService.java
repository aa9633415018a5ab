/*
 * Receives Firebase messages and hands their work to WorkManager jobs, and keeps the Firebase
 * token in preferences and on the server. A data type of "message" queues a fetch of that message,
 * and "annonce" queues an annonce notification that opens its detail. A missing or null type falls
 * back to the message's own notification block. Any exception while routing is logged and the
 * message is dropped.
 */
package com.lanridex.gartetia.service;

import app.api.ResultCallbackAdapter;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.api.ApiClient;
import app.binding.PreferenceHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.service.worker.AnnonceNotificationWorker;
import com.lanridex.gartetia.service.worker.GetMessageFromNotificationWorker;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage blrRemoteMessage) {
        try {
            if (blrRemoteMessage.getData().containsKey("type")) {
                // A "type" key whose value is null is routed like a message without a type.
                String msg = blrRemoteMessage.getData().get("type");
                // Gestion des notification des annonces
                if (msg == null) {
                    enqueueAnnonceNotification(blrRemoteMessage);
                    return;
                }
                // These two checks are independent; any other type value queues no work.
                if (msg.equals("message")) {
                    GetMessageFromNotificationWorker.enqueueMessageFetch(getApplicationContext(), blrRemoteMessage.getData().get("message_item_id"));
                }
                if (msg.equals("annonce")) {
                    String annonceId = blrRemoteMessage.getData().get("annonce_id");

                    // notification payload
                    AnnonceNotificationWorker.NotificationPayload payload = new AnnonceNotificationWorker.NotificationPayload(blrRemoteMessage);
                    payload.openDetail = true;
                    // A missing or non-numeric annonce_id throws here; the outer catch logs it and
                    // no notification is queued.
                    payload.annonceId = Long.parseLong(annonceId);

                    // The payload reaches the worker as JSON under the "removeMessage" input key,
                    // the same key enqueueAnnonceNotification uses.
                    String json = new Gson().toJson(payload);
                    Map<String, Object> inputData = new HashMap<>();
                    inputData.put("removeMessage", json);

                    WorkRequest notificationRequest = new OneTimeWorkRequest.Builder(AnnonceNotificationWorker.class)
                            .setInputData(new Data.Builder().putAll(inputData).build())
                            .build();
                    WorkManagerImpl.getInstance(getApplicationContext()).enqueue(notificationRequest);
                }
            } else {
                // Gestion des notification des annonces
                enqueueAnnonceNotification(blrRemoteMessage);
            }

        } catch (Exception e) {
            Timber.tag(TAG).d(e);
        }
    }

    @Override
    public void onNewToken(final String token) {
        // The token is always stored locally, but it is sent to the server only when a user is
        // saved, with no handling of the call's result.
        PreferenceHelper helper = PreferenceHelper.getInstance(getBaseContext());
        helper.putString("firebase_notification", token);
        final User user = helper.getUser();
        if (user != null) {
            ApiClient.profileApi()
                    .updateFirebaseToken(user.id, token)
                    .enqueue(new ResultCallbackAdapter<>(null));
        }
    }

    /**
     * Messages without a notification block are ignored, so a data-only message with no type
     * produces nothing.
     */
    public final void enqueueAnnonceNotification(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() == null) return;

        AnnonceNotificationWorker.NotificationPayload payload =
                new AnnonceNotificationWorker.NotificationPayload(remoteMessage);

        String json = new Gson().toJson(payload);
        Map<String, Object> inputData = new HashMap<>();
        inputData.put("removeMessage", json);

        WorkRequest notificationRequest = new OneTimeWorkRequest.Builder(AnnonceNotificationWorker.class)
                .setInputData(new Data.Builder().putAll(inputData).build())
                .build();
        WorkManagerImpl.getInstance(getApplicationContext()).enqueue(notificationRequest);
    }
}
