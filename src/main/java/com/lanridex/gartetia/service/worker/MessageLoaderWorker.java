/*
 * Polls the server for new chat messages every 15 minutes while a network is connected, under the
 * unique name "message_worker". Each run asks WorkManager to run it as a foreground service with
 * an ongoing notification on a silent channel. It then fetches new message items and posts one
 * message notification per item with a running unread total. schedulePeriodic and cancelWorker act
 * on the same unique name, so at most one such periodic job exists.
 */
package com.lanridex.gartetia.service.worker;

import androidx.work.WorkManager;
import androidx.work.PeriodicWorkRequest;
import androidx.work.NetworkType;
import androidx.work.ForegroundInfo;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Constraints;
import timber.log.Timber;
import retrofit2.Response;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;
import app.messaging.notify.MessageNotifier;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.MessageItem;


import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;


public class MessageLoaderWorker extends Worker {

    public MessageLoaderWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // Creating a channel that already exists with this id is harmless, so it is done on every
        // run.
        final String MESSAGE_CHANNEL_ID = getApplicationContext().getPackageName() + ".fetch_message";
        final String MESSAGE_CHANNEL_NAME = "fetching_message";
        // Channels exist only from API 26. IMPORTANCE_NONE keeps the progress notification from
        // making sound or appearing in the shade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MESSAGE_CHANNEL_ID, MESSAGE_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManagerCompat.from(getApplicationContext()).createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), MESSAGE_CHANNEL_ID);
        notificationBuilder.setContentTitle("Recherche de nouveaux messages");
        notificationBuilder.setTicker("Recherche de nouveaux messages");
        notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
        notificationBuilder.setOngoing(true);
        Notification notification = notificationBuilder.build();

        // The foreground notification uses id 1. The returned future is not waited on, so the
        // fetch starts right away.
        ForegroundInfo foregroundInfo = new ForegroundInfo(1, notification);
        setForegroundAsync(foregroundInfo);

        try {
            Response<ApiResponse<List<MessageItem>>> messageResponse = ApiClient.settingsApi().fetchNewMessages().execute();
            if (messageResponse.isSuccessful() && messageResponse.body() != null && messageResponse.body().isStatusOk()) {
                List<MessageItem> messages = messageResponse.body().result;
                // The map is keyed by thread id so each thread's unreadCount is added once.
                HashMap<Object, Object> notifyMessages = new HashMap<>();
                int unreadCount = 0;
                for (MessageItem messageItem : messages) {
                    // Example: items A (thread 5, unread 2), B (thread 5) and C (thread 7, unread
                    // 3) call showMessage with 2, 2 and 5.
                    if (!notifyMessages.containsKey(messageItem.messageId)) {
                        notifyMessages.put(messageItem.messageId, messageItem.message);
                        unreadCount += messageItem.message.unreadCount;
                    }
                    // showMessage runs for every item, including repeated items from the same
                    // thread, each with the total so far.
                    MessageNotifier messageNotifier = new MessageNotifier(getApplicationContext().getApplicationContext());
                    messageNotifier.showMessage(messageItem, unreadCount);
                }
            }

        } catch (IOException e) {
            Timber.e(e);
            return Result.failure();
        }
        Timber.tag("MessageLoaderWorker").d("MessageLoaderWorker task end");
        return Result.success();
    }

    public static void schedulePeriodic(Context context) {
        // Fifteen minutes is the shortest period WorkManager accepts for periodic work.
        final long INTERVAL = 15;
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(MessageLoaderWorker.class, INTERVAL, TimeUnit.MINUTES)
                .setInitialDelay(500, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag("message_worker") // For identifying worker in background
                .build();
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        // KEEP leaves an already scheduled job in place, so calling this on every start does not
        // reset its timing.
        workManager.enqueueUniquePeriodicWork("message_worker", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    public static void cancelWorker(Context context) {
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        // The job is cancelled by its unique work name, not by the "message_worker" tag.
        workManager.cancelUniqueWork("message_worker");
    }
}
