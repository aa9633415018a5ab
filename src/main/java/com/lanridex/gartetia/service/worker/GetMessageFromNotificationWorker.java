package com.lanridex.gartetia.service.worker;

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

import e.i0.f_2;
import e.i0.n_2;
import e.i0.v;
import e.i0.y.l_2;

import java.util.HashMap;
import java.util.Map;

import o.c.a.c_2;

import q.d_2;
import q.y;

public class GetMessageFromNotificationWorker extends Worker {
    public GetMessageFromNotificationWorker(Context context,
                                            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String messageItemId = mWorkerParams.mInputData.d("message_item_id");
        d_2<ApiResponse<MessageItem>> messageCall = ApiClient.getPublicRetrofit().b(MessageApi.class)
                .getMessageItem(messageItemId);
        try {
            y<ApiResponse<MessageItem>> response = messageCall.d();
            // An unsuccessful or non-OK response still returns Success, so the work is not
            // retried.
            if (response.a() && response.b != null && response.b.isStatusOk()) {

                MessageItem messageItem = response.b.result;

                // Both events are posted before deciding whether to notify, so open screens update
                // even when no notification is shown.
                c_2.b().f(new MessageDialogArg(messageItem.message));
                c_2.b().f(new MessageItemArg(messageItem));

                // We don't notify if user is already in the message screen
                boolean shouldNotify = !(MessageActivity.isResumed && MessageActivity.currentMessageId == messageItem.messageId);
                if (shouldNotify) {
                    // We show a notification if message thread is not already opened
                    MessageNotifier messageNotifier = new MessageNotifier(mAppContext.getApplicationContext());
                    messageNotifier.showMessage(messageItem, messageItem.message.unreadCount);
                }
            }
            // Failure is reached only when the request or the handling above throws.
            return new Result.Success();
        } catch (Exception e) {
            r.a.a.a("GetMessageFromNotificationWorker").d(e);
        }
        return new Result.Failure();
    }

    public static void enqueueMessageFetch(Context context, String messageItemID) {

        Map<String, String> m = new HashMap<>();
        m.put("message_item_id", messageItemID);

        v.a builder = new n_2.a(GetMessageFromNotificationWorker.class);
        f_2 inputData = new f_2(m);
        // Input data holds just the message item id; doWork looks it up under the same
        // "message_item_id" key.
        f_2.e(inputData);
        builder.b.f = inputData;
        v messageWork = builder.a();
        l_2.c(context).a(messageWork);
    }
}
