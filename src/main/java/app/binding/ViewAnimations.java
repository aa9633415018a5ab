package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Small view animations: expanding and collapsing a view's height, fading a view in and out.
 * The fades take an optional callback that runs when the animation ends.
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /**
     * Measures the view at its wrapped height and grows it from 0 to that height; the duration
     * follows the height (1 ms per dp).
     */
    public static void expand(View view) {
        // The view is measured at the parent's width so that wrapping text gets its real height.
        // The parent must already be laid out, or its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // A height of 0 would let some layouts skip the view, so it starts at 1 px.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new HeightAnimation(view, targetHeight);
        // The duration in ms equals the height in dp. For example, 300 px at density 2.0 gives 150
        // ms.
        animation.setDuration((long) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view from its current height to 0, then hides it (GONE).
     */
    public static void collapse(final View view) {
        // Uses the last measured height, so the view must have been laid out once already.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view goes GONE, and its layout height is left at the last
                // animated value.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that the bounds change on each frame, so layout runs again.
                return true;
            }
        };
        animation.setDuration((long) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void fadeIn(View view) {
        fadeIn(view, null);
    }

    /**
     * Fades the view in from transparent; it is VISIBLE when the fade ends.
     */
    public static void fadeIn(View view, AnimationEndCallback callback) {
        // Alpha is set to 0 before the view becomes VISIBLE, so it never flashes at full opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setListener(new VisibilityAnimatorListener(view, callback));
    }

    /**
     * Fades the view out to transparent; the view keeps its visibility, the callback decides what
     * happens next.
     */
    public static void fadeOut(View view, AnimationEndCallback callback) {
        // The view stays visible at alpha 0: it still takes space and receives touches until the
        // callback hides it.
        view.animate().alpha(0f).setListener(new CallbackAnimatorListener(callback));
    }
}
