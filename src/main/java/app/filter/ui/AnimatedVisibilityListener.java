/*
 * Fades and slides the story overlay in step with the player's control bar. The overlay is the
 * toolbar, comment list and content panel. When the controls become visible (value 0), the overlay
 * fades out and moves aside; for any other value it fades back to its resting place. Each call
 * starts three view property animations that use the platform's short animation time.
 */
package app.filter.ui;

import app.binding.UiUtils;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Registered as a PlayerControlView visibility listener. It holds the fragment so it can reach
 * that fragment's binding on every change.
 */
public final class AnimatedVisibilityListener implements PlayerControlView.VisibilityListener {
    public final StoryViewFragment fragment;

    public AnimatedVisibilityListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChange(int i) {
        StoryViewFragment fragment = this.fragment;
        // A detached fragment has no context, and requireContext would then throw. In that case
        // the change is ignored and no animation starts.
        if (fragment.getContext() != null) {

            // The value 0 is View.VISIBLE. Any other value means the controls went away, so the
            // overlay returns to full alpha and zero translation.
            if (i != 0) {
                fragment.binding.toolbar
                        .animate()
                        .alpha(1f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
                fragment.binding.commentList
                        .animate()
                        .translationY(0)
                        .alpha(1f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
                fragment.binding.contentLayout
                        .animate()
                        .translationX(0f)
                        .alpha(1f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
            } else {
                // A new animate() on the same view replaces a running animation of the same
                // property, so quick toggles reverse smoothly.
                fragment.binding.toolbar
                        .animate()
                        .alpha(0f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
                fragment.binding.commentList
                        .animate()
                        .translationY(fragment.binding.commentList.getHeight())
                        .alpha(0f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
                fragment.binding.contentLayout
                        .animate()
                        .translationX(fragment.binding.contentLayout.getWidth() + UiUtils.dpToPx(fragment.requireContext(), 20))
                        .alpha(0f)
                        .setDuration(fragment.requireContext().getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .start();
            }
        }
    }
}
