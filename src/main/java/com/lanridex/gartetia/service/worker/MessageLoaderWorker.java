package com.lanridex.gartetia.service.worker;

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

import e.i.b.s;
import e.i0.d_2;
import e.i0.m_2;
import e.i0.q_2;
import e.i0.y.g_2;
import e.i0.y.l_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import q.y;

public class MessageLoaderWorker extends Worker {

    public MessageLoaderWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        final String MESSAGE_CHANNEL_ID = mAppContext.getPackageName() + ".fetch_message";
        final String MESSAGE_CHANNEL_NAME = "fetching_message";
        // Channels exist only from Android O; the channel has no importance so the foreground
        // notice stays silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MESSAGE_CHANNEL_ID, MESSAGE_CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            new s(mAppContext).c(channel);
        }
        e.i.b.m_2 notificationBuilder = new e.i.b.m_2(mAppContext, MESSAGE_CHANNEL_ID);
        notificationBuilder.f("Recherche de nouveaux messages");
        notificationBuilder.A.tickerText = e.i.b.m_2.d("Recherche de nouveaux messages");
        notificationBuilder.A.icon = R.drawable.app_icon_small;
        notificationBuilder.h(Notification.FLAG_ONGOING_EVENT, true);
        Notification notification = notificationBuilder.c();

        // Runs as foreground work with notification id 1 while messages are fetched.
        e.i0.g_2 foregroundInfo = new e.i0.g_2(1, notification);
        setForegroundAsync(foregroundInfo);

        try {
            y<ApiResponse<List<MessageItem>>> messageResponse = ApiClient.settingsApi().getMessages().d();
            if (messageResponse.a() && messageResponse.b != null && messageResponse.b.isStatusOk()) {
                List<MessageItem> messages = messageResponse.b.result;
                HashMap<Object, Object> notifyMessages = new HashMap<>();
                int unreadCount = 0;
                for (MessageItem messageItem : messages) {
                    // Unread counts are summed once per thread, keyed by messageId, so several
                    // items from one thread don't double-count it.
                    if (!notifyMessages.containsKey(messageItem.messageId)) {
                        notifyMessages.put(messageItem.messageId, messageItem.message);
                        unreadCount += messageItem.message.unreadCount;
                    }
                    MessageNotifier messageNotifier = new MessageNotifier(mAppContext.getApplicationContext());
                    // Every item is notified with the running total so far, not the final total;
                    // the last notification carries the full count.
                    messageNotifier.showMessage(messageItem, unreadCount);
                }
            }

        } catch (IOException e) {
            r.a.a.d.d(e);
            return new Result.Failure();
        }
        r.a.a.a("MessageLoaderWorker").a("MessageLoaderWorker task end");
        return new Result.Success();
    }

    public static void schedulePeriodic(Context context) {
        // 15 minutes is the shortest period WorkManager allows for periodic work.
        final long INTERVAL = 15;
        d_2.a constraintsBuilder = new d_2.a();
        constraintsBuilder.b = false;
        // Runs only with a network connection.
        constraintsBuilder.a = m_2.CONNECTED;
        d_2 constraints = new d_2(constraintsBuilder);

        q_2.a workRequestBuilder = new q_2.a(MessageLoaderWorker.class, INTERVAL, TimeUnit.MINUTES)
                .d(500, TimeUnit.MILLISECONDS);
        workRequestBuilder.b.k = constraints;
        workRequestBuilder.c.add("message_worker"); // For identifying worker in background
        q_2 workRequest = workRequestBuilder.a();
        l_2 workManager = l_2.c(context.getApplicationContext());
        // Registered as unique periodic work named "message_worker", so repeated calls don't stack
        // duplicates; cancelWorker uses the same name.
        new g_2(workManager, "message_worker", 2, Collections.singletonList(workRequest), null).a();
    }

    public static void cancelWorker(Context context) {
        l_2 workManager = l_2.c(context.getApplicationContext());
        // Cancels by the unique name given in schedulePeriodic, so both names must stay in sync.
        e.i0.y.t.b_2 cancelRunnable = new e.i0.y.t.b_2(workManager, "message_worker", true);
        ((e.i0.y.t.s.b_2) workManager.g).a.execute(cancelRunnable);
    }
}
