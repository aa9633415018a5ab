/*
 * Pulls the notifications created since the last successful sync and posts one system notification
 * for each. The sync point is a timestamp kept in preferences under "notification_last_sync". It
 * is advanced only after every item in the response has been posted. Any failed check or
 * IOException returns Result.failure and leaves the timestamp untouched, so the next run asks
 * again from the same point. Each notification is posted under its server id, so a repeated id
 * replaces the earlier entry.
 */
package com.lanridex.gartetia.service.worker;

import retrofit2.Response;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.messaging.notify.BitmapUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.AppNotification;


import java.io.IOException;
import java.util.List;


public class AppNotificationWorker extends Worker {

    /**
     * The notifier is created once per worker instance and reused for every item in the loop.
     */
    public final NotificationManagerCompat notifier;

    public AppNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        notifier = NotificationManagerCompat.from(getApplicationContext());
    }

    @Override
    public Result doWork() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(getApplicationContext());
        // The default of 0 on first run asks the server for notifications since time 0.
        long lastNotificationSync = preferenceHelper.getLong("notification_last_sync", 0);
        try {
            // execute() is the blocking Retrofit call, which is allowed here because doWork
            // already runs off the main thread.
            Response<ApiResponse<List<AppNotification>>> lastCall = ApiClient.profileApi().getNotificationsSince(lastNotificationSync).execute();

            // An HTTP error, an empty body and a non-ok status all end the run without posting
            // anything or moving the sync timestamp.
            if (!lastCall.isSuccessful() || lastCall.body() == null || !lastCall.body().isStatusOk()) {
                return Result.failure();
            }
            for (AppNotification n : lastCall.body().result) {
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getPackageName());
                mBuilder.setContentTitle(n.title);
                mBuilder.setContentText(n.message);
                mBuilder.setSmallIcon(R.drawable.app_icon_small);
                mBuilder.setAutoCancel(true);
                mBuilder.setDefaults(Notification.DEFAULT_ALL);
                Intent resultIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Every tap opens NotificationActivity. The request code comes from the clock
                // truncated to an int.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(resultPendingIntent);
                String image = n.imageUrl;
                if (image != null) {
                    // The image is downloaded synchronously for each item. A failed download
                    // leaves that notification without a picture.
                    Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                    if (bitmap != null) {
                        Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 650, 318);
                        mBuilder.setLargeIcon(scaledBitmap);
                        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                        style.bigPicture(scaledBitmap);
                        style.bigLargeIcon(null);
                        mBuilder.setStyle(style);
                    }
                }
                // The long server id is cast to int for the notification id. Reposting the same id
                // updates the existing entry instead of adding one.
                notifier.notify((int) n.id, mBuilder.build());
            }
            // The device clock at the end of the loop becomes the next lower bound for
            // getNotificationsSince.
            preferenceHelper.putLong("notification_last_sync", System.currentTimeMillis());

        } catch (IOException e) {
            // Only IOException is caught here. Other exceptions leave doWork unhandled, and the
            // timestamp is not saved.
            return Result.failure();
        }
        return Result.success();
    }
}
