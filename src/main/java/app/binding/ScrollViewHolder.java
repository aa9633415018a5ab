/*
 * Holds a NestedScrollView and declares a callback for scroll end and top or bottom position
 * checks; it adds no behavior itself.
 */
package app.binding;

import androidx.core.widget.NestedScrollView;

public class ScrollViewHolder {
    public final NestedScrollView scrollView;

    public ScrollViewHolder(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public interface ScrollCallback {
        void onScrollEnd();
        boolean isAtTop();
        boolean isAtBottom();
    }
}
