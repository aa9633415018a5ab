/*
 * Gives every RecyclerView item the same left and right inset, read once from a dimension
 * resource; top and bottom stay zero.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class DimensionItemDecoration extends RecyclerView.ItemDecoration {

    public final int offset;

    public DimensionItemDecoration(Context context, @DimenRes int idOffset) {
        // getDimension returns pixels as a float and the cast truncates, so 12.7 px becomes 12.
        int dimenOffset = (int) context.getResources().getDimension(idOffset);
        this.offset = dimenOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        outRect.set(0, 0, 0, 0);
        outRect.left = outRect.right = offset;
    }
}
