package app.filter.ui;

public final class SlidingPanelListener implements b.r.a.d_2 {
    public final StoryViewFragment fragment;

    public SlidingPanelListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on panel state changes; the progress animation only changes when the open state
     * actually flips.
     */
    public final void a() {
        StoryViewFragment fragment = this.fragment;
        boolean isOpen = fragment.binding.slidingLayout.l();
        if (fragment.firstFrameShown != isOpen) {
            if (isOpen) {
                // Listeners are removed before cancel so cancelling does not fire end callbacks
                // that would advance the story.
                fragment.progressAnimator.removeAllListeners();
                fragment.progressAnimator.removeUpdateListener(fragment.progressUpdateListener);
                fragment.progressAnimator.cancel();
                fragment.progressAnimator = null;
            } else {
                fragment.startProgressAnimation();
            }
        }

        // Stores the current state so the next call can detect a flip.
        fragment.firstFrameShown = fragment.binding.slidingLayout.l();
    }
}
