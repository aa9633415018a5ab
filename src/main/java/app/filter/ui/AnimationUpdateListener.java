/*
 * Copies each animated value into the story fragment's progressPercent and onto its progress bar,
 * keeping the two in step. The animator must produce Integer values, or the cast fails.
 */
package app.filter.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final StoryViewFragment fragment;

    public AnimationUpdateListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        fragment.progressPercent = (Integer) animation.getAnimatedValue();
        fragment.binding.progressBar.setProgress(fragment.progressPercent);
    }
}
