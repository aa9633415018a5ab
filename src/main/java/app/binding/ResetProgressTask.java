/*
 * Main-thread runnable, posted by DelayedResetTask, that sets the playback state's seek bar back
 * to 0 and skips the reset if the bar has been collected.
 */
package app.binding;

import com.lanridex.gartetia.utils.AudioPlayer;

public final class ResetProgressTask implements Runnable {
    public final AudioPlayer.PlaybackState state;

    public ResetProgressTask(AudioPlayer.PlaybackState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        AudioPlayer.PlaybackState state = this.state;
        if (state.seekBar.get() != null)
            state.seekBar.get().setProgress(0);
    }
}
