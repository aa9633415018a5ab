/*
 * Callback with no arguments, run when an animation finishes.
 */
package app.binding;

public interface AnimationEndCallback {
    void onComplete();
}
