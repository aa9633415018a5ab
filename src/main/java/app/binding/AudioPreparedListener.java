/*
 * Starts playback once the shared MediaPlayer has prepared its source: it sets the track's seek
 * bar range to the duration, marks the track prepared, starts the player and updates the track's
 * display.
 */
package app.binding;

import android.media.MediaPlayer;

import com.lanridex.gartetia.utils.AudioPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final AudioPreparedListener instance = new AudioPreparedListener();
    @Override
    public final void onPrepared(MediaPlayer mp) {
        AudioPlayer.PlaybackState state = AudioPlayer.currentTrack;
        int duration = AudioPlayer.mediaPlayer.getDuration();
        // seekBar.get() can return null, and then only the seek bar range is skipped.
        if (state.seekBar.get() != null) {
            state.seekBar.get().setMax(duration);
        }
        AudioPlayer.currentTrack.prepared = true;
        AudioPlayer.mediaPlayer.start();
        AudioPlayer.currentTrack.showPlaying();
    }
}
