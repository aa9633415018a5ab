/*
 * Public animator listener that runs an optional completion callback at the end of an animation.
 */
package app.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CallbackAnimatorListener extends AnimatorListenerAdapter {
    private final AnimationEndCallback callback;

    public CallbackAnimatorListener(AnimationEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null callback makes the end a no-op here, and a cancelled animation still comes
        // through this method.
        if (callback != null) {
            callback.onComplete();
        }
        super.onAnimationEnd(animation);
    }
}
