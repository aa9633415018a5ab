package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a two-column staggered grid; spanCount is ignored and two columns are assumed below.
 */
public class StaggeredGridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;


    /**
     * @param spanCount not used
     * @param spacing desired space between items, in pixels
     */
    public StaggeredGridSpacingDecoration(int spanCount, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        // -1 while the item is not assigned to a span; an unassigned item gets half spacing on
        // both sides and full spacing on top.
        final int spanIndex = lp.getSpanIndex();
        final int itemPosition = lp.getViewAdapterPosition();
        final int itemCount = parent.getAdapter().getItemCount();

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
