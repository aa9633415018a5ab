/*
 * Plays one audio file at a time from a local path and keeps that track's play button and seek bar
 * in step. The player, current track and progress timer are static, so all instances and
 * PlaybackStates share one playback. togglePlayback either pauses or resumes the current track, or
 * releases it and prepares a new player asynchronously. showPlaying starts a 100 ms timer whose
 * ProgressTask posts the position to the main thread; resetUi stops it. A lifecycle-registered
 * instance holds audio focus between start and stop, and stops playback on pause or on focus loss.
 */
package com.lanridex.gartetia.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AnimateProgressTask;
import app.binding.AudioPreparedListener;
import app.binding.DelayedResetTask;
import app.binding.PlaybackCompletionListener;

import com.lanridex.gartetia.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

/**
 * MediaPlayer audio playback across app.
 */
public class AudioPlayer implements LifecycleObserver, AudioManager.OnAudioFocusChangeListener {

    /**
     * Currently prepared or running track
     */
    @Nullable
    public static PlaybackState currentTrack;
    @Nullable
    public static MediaPlayer mediaPlayer;
    @Nullable
    public AudioManager audioManager;
    @Nullable
    public static Timer progressTimer;
    public final Context context;

    public AudioPlayer(@NonNull Context context) {
        this.context = context;
    }

    public static void togglePlayback(@NonNull PlaybackState track) {
        // Tracks match by path, so toggling the same file pauses or resumes it instead of
        // restarting it.
        if (currentTrack != null && currentTrack.path.equals(track.path)) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    currentTrack.resetUi();
                } else {
                    // Resuming uses the seek bar's position, which may have been dragged while
                    // paused; if the bar has been collected, playback restarts at 0.
                    int position = 0;
                    if (!currentTrack.completed) {
                        if (currentTrack.seekBar.get() != null) {
                            position = currentTrack.seekBar.get().getProgress();
                        }
                        mediaPlayer.start();
                        mediaPlayer.seekTo(position);
                    } else {
                        // A completed track first runs its reset task, then clears the flag and
                        // restarts from 0.
                        currentTrack.onFinished();
                        currentTrack.completed = false;
                        mediaPlayer.start();
                        mediaPlayer.seekTo(0);
                    }
                    currentTrack.showPlaying();
                }
            }
        } else {
            // A different track was active, so its player is stopped and released and its views
            // reset before the new track takes over.
            if (mediaPlayer != null && currentTrack != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                currentTrack.resetUi();
                currentTrack.onFinished();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
                progressTimer.purge();
                progressTimer = null;
            }
            currentTrack = track;
            final File file = new File(currentTrack.path);
            // Each track gets a fresh player, while the prepared and completion listeners are
            // shared singletons; nothing here calls start, and preparation runs asynchronously.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(AudioPreparedListener.instance);
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener.instance);
            try {
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // A path that cannot be opened is only logged; currentTrack and mediaPlayer still
                // refer to the new, unprepared track.
                Timber.e(e);
            }
        }
    }

    /**
     * Clearing currentTrack means the next togglePlayback takes the new-track branch and prepares
     * afresh.
     */
    public static void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
        if (currentTrack != null) {
            currentTrack.onFinished();
            currentTrack = null;
        }
    }

    @Override
    public void onAudioFocusChange(int focus) {
        // Focus-loss codes are negative, so every loss, transient or ducking, stops playback;
        // positive gain codes are ignored.
        if (focus <= 0)
            stopPlayback();
    }

    /**
     * This runs on ON_START and pairs with onDestroy on ON_STOP, so focus is held only while the
     * owner is started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onCreate() {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onDestroy() {
        audioManager.abandonAudioFocus(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        stopPlayback();
    }

    /**
     * Views are weak references because this object sits in a static field and must not keep a
     * closed screen's views alive.
     */
    public static class PlaybackState {

        public final String path;
        public final WeakReference<SeekBar> seekBar;
        public final WeakReference<ImageButton> playButton;
        public boolean prepared;
        public boolean completed;

        public PlaybackState(@NonNull String path, @NonNull SeekBar seekBar, @NonNull ImageButton playButton) {
            this.path = path;
            this.seekBar = new WeakReference<>(seekBar);
            this.playButton = new WeakReference<>(playButton);
        }

        public void resetUi() {
            // The timer is cancelled but the field stays set; showPlaying puts a new Timer in its
            // place, because a cancelled one cannot schedule again.
            if (progressTimer != null) {
                progressTimer.cancel();
                progressTimer.purge();
            }
            if (playButton.get() != null)
                playButton.get().setImageResource(R.drawable.ic_play);
            // Removing the listener stops drags on this bar from seeking a paused or replaced
            // player.
            if (this.seekBar.get() != null)
                this.seekBar.get().setOnSeekBarChangeListener(null);
        }

        public void showPlaying() {
            progressTimer = new Timer();
            progressTimer.schedule(new ProgressTask(currentTrack.seekBar.get()), 0L, 100L);
            if (playButton.get() != null)
                playButton.get().setImageResource(R.drawable.ic_pause);
            if (this.seekBar.get() != null) {
                this.seekBar.get().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Seeking waits for the prepared flag and needs fromUser true, so progress
                        // set by ProgressTask never loops back into seekTo.
                        if (currentTrack != null && currentTrack.prepared) {
                            if (mediaPlayer != null && b)
                                mediaPlayer.seekTo(i);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }
        }

        public void onFinished() {
            // Each call creates its own single-thread executor, so the reset task runs off the
            // calling thread.
            Executors.newSingleThreadExecutor().execute(new DelayedResetTask(this));
        }

    }

    /**
     * Runs on the Timer's background thread, where it only reads the position; view updates are
     * posted to the main looper.
     */
    public static class ProgressTask extends TimerTask {

        @NonNull
        public final WeakReference<SeekBar> seekBar;

        public ProgressTask(@NonNull SeekBar seekBar) {
            this.seekBar = new WeakReference<>(seekBar);
        }

        @Override
        public void run() {
            if (mediaPlayer != null && currentTrack != null) {
                // An exception escaping a TimerTask would end the Timer's thread, so player errors
                // are logged and the next tick still runs.
                try {
                    final int position = mediaPlayer.getCurrentPosition();
                    if (seekBar.get() != null)
                        new Handler(Looper.getMainLooper()).post(new AnimateProgressTask(this, position));
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }

}
