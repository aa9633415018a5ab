/*
 * Spaces a grid evenly by splitting the spacing between neighbouring columns; the column is the
 * adapter position modulo spanCount, which assumes each item takes exactly one span.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;


    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view); // item position
        final int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right of 30/10, 20/20 and
            // 10/30, so each inner gap adds up to 30 and both outer edges get 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * this.spacing / this.spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) // top edge
                outRect.top = this.spacing;
            outRect.bottom = this.spacing; // item bottom
        }
        else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, and only the first row has
            // no top space.
            outRect.left = column * this.spacing / this.spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount)
                outRect.top = this.spacing; // item top
        }
    }
}
