/*
 * Runnable meant for a background thread: it blocks for 400 ms, then posts the start of recording
 * to the main looper.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.lanridex.gartetia.activity.MessageActivity;

public final class MessageRecordDelayTask implements Runnable {
    public final MessageActivity activity;

    public MessageRecordDelayTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // If the thread is interrupted, the wait is cut short and only logged, and recording
            // is still posted afterwards.
            Thread.sleep(400L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Recording itself is started on the main thread.
        new Handler(Looper.getMainLooper()).post(new MessageRecordStartTask(activity));
    }
}
