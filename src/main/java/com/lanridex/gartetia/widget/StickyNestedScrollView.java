package com.lanridex.gartetia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView whose descendants tagged "sticky" stay pinned at its top edge once they are
 * scrolled past it; the next sticky view pushes the pinned one up as it arrives.
 */
public class StickyNestedScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();

    public StickyNestedScrollView(Context context) {
        super(context);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt after every layout so added, removed or retagged views are picked up; clearing
        // first keeps a view from being listed twice.
        stickyViews.clear();
        if (getChildCount() > 0) {
            // The search starts at the single scrolled child and visits views in layout order,
            // which updateStickyViews takes as top-to-bottom order.
            collectStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
    }

    private void collectStickyViews(View view) {
        // A tagged view is taken whole: sticky tags inside it are never looked for.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectStickyViews(group.getChildAt(i));
            }
        }
    }

    private void updateStickyViews() {
        int scrollY = getScrollY();
        for (int i = 0; i < stickyViews.size(); i++) {
            View view = stickyViews.get(i);
            int top = topInContent(view);
            // How far the content has scrolled past the view's top: scrollY 450 with top 300 gives
            // 150.
            float shift = Math.max(0, scrollY - top);
            if (i + 1 < stickyViews.size()) {
                // Stops where the next sticky view's top meets this view's bottom.
                int room = topInContent(stickyViews.get(i + 1)) - top - view.getHeight();
                // With top 300, height 100 and the next sticky view at 600, room is 200, so the
                // shift stops at 200; a negative room counts as 0.
                shift = Math.min(shift, Math.max(0, room));
            }
            view.setTranslationY(shift);
        }
    }

    /** Top of the view in the coordinates of the scrolled content. */
    private int topInContent(View view) {
        // getTop leaves out translationY, so a shift already applied does not feed back into the
        // next one.
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            top += parent.getTop();
            // Climbing stops at a parent that is not a View, as for a detached view.
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }
}
