/*
 * TimerTask that posts a runnable to a handler on every run, so the runnable runs on the handler's
 * looper thread and not on the timer thread.
 */
package app.binding;

import android.os.Handler;

import java.util.TimerTask;

public class HandlerPostTask extends TimerTask {

    private final Handler handler;
    private final Runnable runnable;

    public HandlerPostTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        handler.post(runnable);
    }
}
