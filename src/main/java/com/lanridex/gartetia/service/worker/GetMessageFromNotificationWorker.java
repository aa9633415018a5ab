/*
 * Fetches one chat message item named in a push notification, broadcasts it to open screens and
 * shows a notification when needed. enqueueMessageFetch wraps the item id in input Data and
 * enqueues one-time work. doWork loads the item through the public Retrofit MessageApi and posts
 * the thread and the item on the default EventBus. It then shows a notification only when the
 * thread is not the one open and resumed in MessageActivity.
 */
package com.lanridex.gartetia.service.worker;

import retrofit2.Call;
import timber.log.Timber;
import retrofit2.Response;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Data;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;
import app.api.MessageApi;
import app.ui.extras.MessageDialogArg;
import app.ui.extras.MessageItemArg;
import app.messaging.notify.MessageNotifier;

import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.MessageItem;


import java.util.HashMap;
import java.util.Map;



public class GetMessageFromNotificationWorker extends Worker {
    public GetMessageFromNotificationWorker(Context context,
                                            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // The id travels as a String and is passed to getMessageItem unchanged. It is null if the
        // input lacks it.
        String messageItemId = getInputData().getString("message_item_id");
        Call<ApiResponse<MessageItem>> messageCall = ApiClient.getPublicRetrofit().create(MessageApi.class)
                .getMessageItem(messageItemId);
        try {
            Response<ApiResponse<MessageItem>> response = messageCall.execute();
            // When any of these checks fails, nothing is posted and the run still returns
            // Result.success.
            if (response.isSuccessful() && response.body() != null && response.body().isStatusOk()) {

                MessageItem messageItem = response.body().result;

                // The thread is posted before the item, so subscribers see the updated thread
                // first.
                EventBus.getDefault().post(new MessageDialogArg(messageItem.message));
                EventBus.getDefault().post(new MessageItemArg(messageItem));

                // We don't notify if user is already in the message screen
                boolean shouldNotify = !(MessageActivity.isResumed && MessageActivity.currentMessageId == messageItem.messageId);
                // This reads two static fields of MessageActivity, which that activity updates as
                // the user opens and leaves a thread.
                if (shouldNotify) {
                    // We show a notification if message thread is not already opened
                    MessageNotifier messageNotifier = new MessageNotifier(getApplicationContext().getApplicationContext());
                    // The badge count passed is the thread's own unreadCount from the fetched
                    // item.
                    messageNotifier.showMessage(messageItem, messageItem.message.unreadCount);
                }
            }
            return Result.success();
        } catch (Exception e) {
            // Network errors and a null message field both end here and return Result.failure.
            Timber.tag("GetMessageFromNotificationWorker").e(e);
        }
        return Result.failure();
    }

    public static void enqueueMessageFetch(Context context, String messageItemID) {

        Map<String, Object> m = new HashMap<>();
        m.put("message_item_id", messageItemID);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(GetMessageFromNotificationWorker.class);
        Data inputData = new Data.Builder().putAll(m).build();
        builder.setInputData(inputData);
        OneTimeWorkRequest messageWork = builder.build();
        // The request has no constraints, so WorkManager may run it at once.
        WorkManager.getInstance(context).enqueue(messageWork);
    }
}
