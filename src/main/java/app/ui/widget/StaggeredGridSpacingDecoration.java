package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a two-column staggered grid; spanCount is ignored and two columns are assumed below.
 */
public class StaggeredGridSpacingDecoration extends RecyclerView.l_2 {

    public final int spacing;


    /**
     * @param spanCount not used
     * @param spacing desired space between items, in pixels
     */
    public StaggeredGridSpacingDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void f(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        final StaggeredGridLayoutManager.c_2 lp = (StaggeredGridLayoutManager.c_2) view.getLayoutParams();

        // -1 while the item is not assigned to a span
        final StaggeredGridLayoutManager.f_2 span = lp.l;
        // An unassigned item has span -1, so it gets half spacing on both sides and full spacing
        // on top.
        final int spanIndex = span == null ? -1 : span.e;
        final int itemPosition = lp.a();
        final int itemCount = parent.getAdapter().c();

        final boolean isLeft = spanIndex == 0;
        final boolean isRight = spanIndex == 1;
        // Only the first row has span indices below 2; each later item gets half spacing on top.
        final boolean isTop = spanIndex < 2;
        // The last two adapter positions get a full bottom gap; others get no bottom gap, so
        // vertical space comes from the top offsets.
        final boolean isBottom = itemPosition >= itemCount - 2;
        outRect.set(isLeft ? spacing : spacing / 2, isTop ? spacing : spacing / 2,
                    isRight ? spacing : spacing / 2, isBottom ? spacing : 0);
    }
}
