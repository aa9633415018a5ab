/*
 * Reads a notification payload stored as JSON in the worker input, builds one system notification
 * from it and posts it. NotificationPayload is filled from a Firebase RemoteMessage, serialized
 * with Gson by whoever enqueues the work, and read back here under the key "removeMessage". The
 * tap target comes first from the click-action category and then from openDetail, so an ad-detail
 * target replaces a category target when both apply. An optional image is downloaded on the worker
 * thread before posting. Any exception along the way is logged and the work ends in
 * Result.failure.
 */
package com.lanridex.gartetia.service.worker;

import com.google.firebase.messaging.RemoteMessage;
import timber.log.Timber;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.messaging.notify.BitmapUtils;


import com.google.gson.Gson;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.NotificationActivity;


import java.io.Serializable;
import java.util.Map;
import java.util.Random;

public class AnnonceNotificationWorker extends Worker {
    public AnnonceNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        try {

            // Gson.fromJson returns null for a null string, so a missing "removeMessage" input
            // fails at payload.data below and reaches the catch, which returns Result.failure.
            NotificationPayload payload = new Gson().fromJson(getInputData().getString("removeMessage"), NotificationPayload.class);

            int badge = 0;
            // Only a value that parses as an int replaces the default. For example, "3" gives 3,
            // while "abc" or "2.5" is swallowed and leaves 0.
            if (payload.data.containsKey("badge") && payload.data.get("badge") != null) {
                try {
                    badge = Integer.parseInt(payload.data.get("badge"));
                }
                catch (Exception ignored) { }
            }

            // The channel id is the bare package name.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getPackageName());
            mBuilder.setContentTitle(payload.title);
            mBuilder.setContentText(payload.message);
            mBuilder.setSmallIcon(R.drawable.app_icon_small);
            mBuilder.setAutoCancel(true);
            mBuilder.setNumber(badge);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            if (!TextUtils.isEmpty(payload.category)) {
                Intent resultIntent = null;
                // Only the click action "OPEN_NOTIFICATION_ACTIVITY" maps to a screen. Any other
                // non-empty category leaves resultIntent null, and no content intent is set here.
                if (payload.category.equals("OPEN_NOTIFICATION_ACTIVITY")) {
                    resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                }
                if (resultIntent != null) {
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The request code is the current time in milliseconds truncated to an int.
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(resultPendingIntent);
                }
            }

            // This runs after the category block, so its content intent overrides the one set
            // there. Using annonceId as the request code makes taps for the same ad reuse one
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras.
            if (payload.openDetail) {
                Intent resultIntent = new Intent(getApplicationContext(), AnnonceDetailActivity.class);
                resultIntent.putExtra("_annonce_id", payload.annonceId);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) payload.annonceId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(resultPendingIntent);
            }
            String image = payload.imageUrl;
            if (image != null) {
                // The download is synchronous on the worker thread. A null bitmap leaves a
                // text-only notification.
                Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                if (bitmap != null) {
                    // The scaled bitmap serves both as the collapsed large icon and as the
                    // expanded big picture. bigLargeIcon(null) hides the large icon while the
                    // notification is expanded.
                    Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 650, 318);
                    mBuilder.setLargeIcon(scaledBitmap);
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.bigPicture(scaledBitmap);
                    style.bigLargeIcon(null);
                    mBuilder.setStyle(style);
                }
            }
            NotificationManagerCompat notifier = NotificationManagerCompat.from(getApplicationContext());
            Random random = new Random();
            // A random id means each run adds a new entry instead of replacing an earlier one.
            notifier.notify(random.nextInt(), mBuilder.build());
            return Result.success();
        } catch (Exception e) {
            Timber.tag("AnnonceNotificationWorker").e(e);
            return Result.failure();
        }
    }

    /**
     * annonceId and openDetail are not set by the constructor. They stay 0 and false unless
     * assigned after construction or present in the JSON.
     */
    public static class NotificationPayload implements Serializable {

        public final String title;
        public final String message;
        public final String category;
        public String imageUrl;
        public final Map<String, String> data;
        public long annonceId;
        public boolean openDetail;

        /**
         * Every field is read through message.getNotification(), so the message must carry a
         * notification block.
         */
        public NotificationPayload(RemoteMessage message) {
            this.title = message.getNotification().getTitle();
            this.message = message.getNotification().getBody();
            String imageUrl = null;
            if (message.getNotification().getImageUrl() != null) {
                // The Uri is stored as a String so the payload survives the Gson round trip as
                // plain text.
                imageUrl = message.getNotification().getImageUrl().toString();
            }
            this.imageUrl = imageUrl;
            this.data = message.getData();
            this.category = message.getNotification().getClickAction();
        }
    }
}
