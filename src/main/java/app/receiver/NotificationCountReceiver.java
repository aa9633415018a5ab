/*
 * Holds the helper that announces a notification count change within this app process. The
 * receiver itself takes no action when a broadcast arrives.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotificationCountReceiver extends BroadcastReceiver {
    public static final int defaultCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }


    public static void sendUpdateBroadcast(Context context) {
        // Receivers must register with LocalBroadcastManager for this exact action string to be
        // notified.
        Intent intent = new Intent("update_notification_count");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
