/*
 * Pauses the story's progress animation while the image is zoomed and restarts it once zoom ends.
 * It compares the current zoom state with the fragment's progressPaused flag, so work happens only
 * when the state flips.
 */
package app.filter.ui;

import com.ortiz.touchview.TouchImageView;

public final class SlidingPanelListener implements TouchImageView.OnTouchImageViewListener {
    public final StoryViewFragment fragment;

    public SlidingPanelListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on every zoom or pan of the image; the progress animation only changes when the zoomed
     * state actually flips.
     */
    @Override
    public final void onMove() {
        StoryViewFragment fragment = this.fragment;
        boolean isZoomed = fragment.binding.zoomImage.isZoomed();
        // progressPaused holds the zoom state from the previous move, so repeated moves in the
        // same state do nothing.
        if (fragment.progressPaused != isZoomed) {
            if (isZoomed) {
                // Listeners are removed before cancel, so the cancel and end callbacks do not
                // reach the fragment's handlers.
                fragment.progressAnimator.removeAllListeners();
                fragment.progressAnimator.removeUpdateListener(fragment.progressUpdateListener);
                fragment.progressAnimator.cancel();
                // The animator is dropped; startProgressAnimation is the path that starts progress
                // again after zoom ends.
                fragment.progressAnimator = null;
            } else {
                fragment.startProgressAnimation();
            }
        }

        // Recording the state read now sets up the next comparison.
        fragment.progressPaused = fragment.binding.zoomImage.isZoomed();
    }
}
