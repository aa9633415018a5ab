package com.lanridex.gartetia.service.worker;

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

import e.i.b.k_2;
import e.i.b.m_2;
import e.i.b.s;

import java.io.IOException;
import java.util.List;

import q.y;

public class AppNotificationWorker extends Worker {

    public final s notifier;

    public AppNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        notifier = new s(mAppContext);
    }

    @Override
    public Result doWork() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(mAppContext);
        // 0 on first run asks the server for everything; afterwards only notifications newer than
        // the last successful sync.
        long lastNotificationSync = preferenceHelper.getLong("notification_last_sync", 0);
        try {
            y<ApiResponse<List<AppNotification>>> lastCall = ApiClient.profileApi().getNotifications(lastNotificationSync).d();

            // An HTTP error, empty body or non-OK status fails without touching the sync
            // timestamp, so the same window is retried next run.
            if (!lastCall.a() || lastCall.b == null || !lastCall.b.isStatusOk()) {
                return new Result.Failure();
            }
            for (AppNotification n : lastCall.b.result) {
                m_2 mBuilder = new m_2(mAppContext, mAppContext.getPackageName());
                mBuilder.f(n.title);
                mBuilder.e(n.message);
                mBuilder.A.icon = R.drawable.app_icon_small;
                mBuilder.h(Notification.FLAG_AUTO_CANCEL, true);
                mBuilder.g(Notification.DEFAULT_ALL);
                Intent resultIntent = new Intent(mAppContext, NotificationActivity.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(mAppContext, (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.g = resultPendingIntent;
                String image = n.imageUrl;
                if (image != null) {
                    Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                    if (bitmap != null) {
                        Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 650, 318);
                        mBuilder.i(scaledBitmap);
                        k_2 style = new k_2();
                        style.e_4 = scaledBitmap;
                        style.d(null);
                        mBuilder.m(style);
                    }
                }
                // The server id, cast to int, is the notification id, so a notification fetched
                // twice updates the existing one instead of stacking.
                notifier.d((int) n.id, mBuilder.c());
            }
            // The timestamp is only advanced after every item was posted; an IOException mid-loop
            // leaves it unchanged and may repeat some items.
            preferenceHelper.putLong("notification_last_sync", System.currentTimeMillis());

        } catch (IOException e) {
            return new Result.Failure();
        }
        return new Result.Success();
    }
}
