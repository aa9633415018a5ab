package app.ui.adapter.holders;

import androidx.lifecycle.LifecycleOwner;

import com.lanridex.gartetia.utils.AudioPlayer;

/**
 * Holds the audio player of the open chat screen. Setting a player ties it to the lifecycle of the
 * screen it was made for: it takes audio focus when the screen is created, stops playback when the
 * screen pauses and gives the focus back when the screen stops. A player set before is let go.
 */
public final class AudioPlayerProvider {
    /**
     * Only one player is held; the static reference keeps it and its context until it is replaced.
     */
    private static AudioPlayer current;

    private AudioPlayerProvider() {
    }

    public static void set(AudioPlayer player) {
        // Setting the same player again keeps its observer; re-adding an observer that is already
        // present does nothing.
        if (current != null && current != player && current.context instanceof LifecycleOwner) {
            ((LifecycleOwner) current.context).getLifecycle().removeObserver(current);
        }
        current = player;
        // A player whose context is not a LifecycleOwner is stored but tied to no lifecycle. An
        // observer added late is replayed the events it missed, such as create.
        if (player != null && player.context instanceof LifecycleOwner) {
            ((LifecycleOwner) player.context).getLifecycle().addObserver(player);
        }
    }
}
