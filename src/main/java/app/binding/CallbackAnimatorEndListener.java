/*
 * Animator listener that runs an optional callback when an animation ends, then calls the
 * superclass.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CallbackAnimatorEndListener extends AnimatorListenerAdapter {

    private final AnimationEndCallback callback;

    CallbackAnimatorEndListener(AnimationEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cancelling an Animator also ends it, so a cancel reaches the callback too.
        if (callback != null) {
            callback.onComplete();
        }
        super.onAnimationEnd(animation);
    }
}
