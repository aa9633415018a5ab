/*
 * Shared completion listener, used through its static instance, that stops and resets the static
 * AudioPlayer player, marks the current track completed and detaches the seek bar's change
 * listener if the bar still exists.
 */
package app.binding;

import android.media.MediaPlayer;

import com.lanridex.gartetia.utils.AudioPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        AudioPlayer.PlaybackState currentTrack;
        // Always acts on the shared player and current track, whichever player finished.
        AudioPlayer.mediaPlayer.stop();
        AudioPlayer.mediaPlayer.reset();
        currentTrack = AudioPlayer.currentTrack;
        currentTrack.completed = true;
        if (currentTrack.seekBar.get() != null)
            AudioPlayer.currentTrack.seekBar.get().setOnSeekBarChangeListener(null);
    }

    public static final
    PlaybackCompletionListener instance = new PlaybackCompletionListener();
}
