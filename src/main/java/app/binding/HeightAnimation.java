/*
 * Animation that grows a view's height from zero toward a given height and hands it back to wrap
 * content on the last frame.
 */
package app.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class HeightAnimation extends Animation {
    private final View view;
    private final int startHeight;

    HeightAnimation(View view, int startHeight) {
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, startHeight 200 at time 0.5 gives 100 px. At exactly 1, WRAP_CONTENT lets
        // the view size itself afterwards.
        view.getLayoutParams().height = interpolatedTime == 1
                ? LinearLayout.LayoutParams.WRAP_CONTENT
                : (int) (startHeight * interpolatedTime);

        // A new layout pass is needed for each frame's height to take effect.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
