/*
 * Decides whether the parent of the story's coordinator may take over touch gestures from the
 * touched view.
 */
package app.filter.ui;

import android.view.MotionEvent;
import android.view.View;

public final class CategoryTouchListener implements View.OnTouchListener {
    public final StoryViewFragment fragment;

    public CategoryTouchListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Counts as a horizontal scroll only when the touched view can still scroll right and the
        // zoom image can still scroll left.
        boolean canHorizontalScroll = v.canScrollHorizontally(1) &&
                fragment.binding.zoomImage.canScrollHorizontally(-1);

        int pointerCnt = event.getPointerCount();

        // With two or more pointers or such a scroll, DOWN and MOVE block parent interception and
        // return false so the view's own handling still runs, and UP lifts the block; every other
        // path returns true.
        if (pointerCnt >= 2 || canHorizontalScroll) {
            if (event.getAction() == MotionEvent.ACTION_DOWN
                    || event.getAction() == MotionEvent.ACTION_MOVE) {
                fragment.binding.coordinator.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                return false;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                fragment.binding.coordinator.getParent()
                        .requestDisallowInterceptTouchEvent(false);
            }

            return true;
        } else return true;
    }
}
