/*
 * Shows a notification for a sale order after loading that order from the server.
 * enqueueNotification packs title, message, image URL and order id into WorkManager input data.
 * doWork runs later on a background thread, fetches the order synchronously, and posts a
 * notification opening VenteDetailActivity only when the fetch returns a non-null order.
 */
package com.lanridex.gartetia.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.api.ApiClient;
import app.messaging.notify.BitmapUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.VenteDetailActivity;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Order;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class VenteNotificationWorker extends Worker {
    /**
     * Created once per worker from the context passed to the constructor.
     */
    public final NotificationManagerCompat notificationManager;

    public VenteNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        notificationManager = NotificationManagerCompat.from(context);
    }

    public static void enqueueNotification(Context context, String title, String message, String image, long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("message", message);
        map.put("image", image);
        // Stored as a long, matching the getLong read in doWork.
        map.put("order_id", orderId);

        WorkRequest request = new OneTimeWorkRequest
                .Builder(VenteNotificationWorker.class)
                .setInputData(new Data.Builder().putAll(map).build())
                .build();
        WorkManagerImpl
                .getInstance(context.getApplicationContext())
                .enqueue(request);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final String channelId = getApplicationContext().getPackageName() + ".notification";
        final Data inputData = getInputData();

        String title = inputData.getString("title");
        String message = inputData.getString("message");
        String image = inputData.getString("image");
        // A missing order id reads as -1 and is still sent to getOrder.
        long orderId = inputData.getLong("order_id", -1L);

        Order order;
        try {
            Call<ApiResponse<Order>> call = ApiClient
                    .alertApi()
                    .getOrder(orderId);
            // execute blocks, which doWork allows because it already runs off the main thread. A
            // non-success status, an empty body or a network error all end in failure, with no
            // retry requested.
            Response<ApiResponse<Order>> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                order = response.body().result;
            } else {
                throw new Exception("Empty body");
            }
        } catch (Exception e) {
            Timber.d(e);
            return ListenableWorker.Result.failure();
        }
        // A successful response whose result is null also ends in failure, so no notification is
        // posted.
        if (order == null) return ListenableWorker.Result.failure();

        final Intent intent = new Intent(getApplicationContext(), VenteDetailActivity.class);
        intent.putExtra("_order_id", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the current time truncated to int, so each notification normally
        // gets its own PendingIntent instead of updating a shared one.
        final PendingIntent pendingIntent = PendingIntent
                .getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // Title and message go through Html.fromHtml, so markup in the payload renders as styled
        // text.
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(message));
        builder.setSmallIcon(R.drawable.app_icon_small);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(pendingIntent);
        NotificationCompat.BigTextStyle bigNotification = new NotificationCompat.BigTextStyle();
        bigNotification.bigText(Html.fromHtml(message));
        builder.setStyle(bigNotification);
        builder.setColor(Color.WHITE);

        // Because code 202 is shared by every notification built here, FLAG_UPDATE_CURRENT
        // replaces the order id extra of this action's PendingIntent each time one is built.
        final int REQUEST_CODE = 202;
        final PendingIntent spendingIntent = PendingIntent
                .getActivity(getApplicationContext(), REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        final String retryMsg = "Voir maintenant";
        NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_replay, retryMsg, spendingIntent);
        builder.addAction(action);

        // Get the cover photo
        if (image != null) {
            // The image is downloaded synchronously on the worker thread; when the download
            // returns null, the notification is posted without a large icon.
            Bitmap photo = BitmapUtils.downloadBitmap(image);
            if (photo != null) {
                builder.setLargeIcon(photo);
            }
        }
        // The order id truncated to int is the notification id, so a newer notification for the
        // same order replaces the older one.
        notificationManager.notify((int) orderId, builder.build());
        return ListenableWorker.Result.success();
    }
}
