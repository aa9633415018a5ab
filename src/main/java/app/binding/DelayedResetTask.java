/*
 * Runnable meant for a background thread: it sleeps 300 ms, then posts a ResetProgressTask for the
 * same state to the main looper, so the seek bar is reset on the UI thread.
 */
package app.binding;

import android.os.Handler;
import android.os.Looper;

import com.lanridex.gartetia.utils.AudioPlayer;

public final class DelayedResetTask implements Runnable {
    public final AudioPlayer.PlaybackState state;

    public DelayedResetTask(AudioPlayer.PlaybackState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        AudioPlayer.PlaybackState state = this.state;
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        (new Handler(Looper.getMainLooper())).post(new ResetProgressTask(state));
    }
}
