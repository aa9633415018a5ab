/*
 * Runnable that animates a weakly held seek bar from its current progress to a stored target over
 * 100 ms with an accelerate-decelerate curve, and does nothing if the bar has been collected.
 */
package app.binding;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;

import com.lanridex.gartetia.utils.AudioPlayer;

public final class AnimateProgressTask implements Runnable {
    public final AudioPlayer.ProgressTask state;
    public final int progress;

    public AnimateProgressTask(AudioPlayer.ProgressTask state, int progress) {
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final void run() {
        AudioPlayer.ProgressTask state = this.state;
        int progress = this.progress;
        // The bar may have been collected; nothing to animate in that case.
        SeekBar seekBar = state.seekBar.get();
        if (seekBar == null) {
            return;
        }

        // Animates the "progress" property by name, starting from the bar's current value rather
        // than zero, so each update continues smoothly from wherever the bar already is.
        ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress",
                new int[]{seekBar.getProgress(), progress}
        );

        animation.setDuration(100L);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
        seekBar.clearAnimation();
    }
}
