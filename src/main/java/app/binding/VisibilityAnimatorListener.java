/*
 * Makes a view visible when an animation ends, then runs an optional completion callback.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    private final View view;
    private final AnimationEndCallback callback;

    VisibilityAnimatorListener(View view, AnimationEndCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility is set before the callback runs, so the callback already sees the view as
        // VISIBLE, even after a cancel.
        view.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onComplete();
        }
        super.onAnimationEnd(animation);
    }
}
