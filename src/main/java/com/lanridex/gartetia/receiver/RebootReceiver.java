/*
 * Broadcast receiver that, for any broadcast delivered to it, registers the periodic
 * message-loading work again through MessageLoaderWorker.schedulePeriodic.
 */
package com.lanridex.gartetia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanridex.gartetia.service.worker.MessageLoaderWorker;

public class RebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MessageLoaderWorker.schedulePeriodic(context);
    }
}
