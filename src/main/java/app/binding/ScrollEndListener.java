/*
 * Fires the callback's onScrollEnd when a NestedScrollView scrolls downward to the bottom of its
 * last child, but only while the callback reports being at the bottom and not at the top.
 */
package app.binding;

import androidx.core.widget.NestedScrollView;

public final class ScrollEndListener implements NestedScrollView.OnScrollChangeListener {

    private final ScrollViewHolder presenter;
    private final ScrollViewHolder.ScrollCallback listener;

    public ScrollEndListener(ScrollViewHolder presenter,
                             ScrollViewHolder.ScrollCallback listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                        int oldScrollX, int oldScrollY) {
        ScrollViewHolder.ScrollCallback listener = this.listener;
        // With no children, getChildAt(-1) returns null and nothing happens.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // A 1500 px child in a 600 px view counts as the end from scrollY 900, and only while
            // moving down.
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                    scrollY > oldScrollY) {
                if (!listener.isAtTop() && listener.isAtBottom()) {
                    listener.onScrollEnd();
                }
            }
        }
    }
}
