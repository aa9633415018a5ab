package app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same left and right inset, loaded from a dimension resource and truncated
 * to whole pixels.
 */
public class DimensionItemDecoration extends RecyclerView.l_2 {

    public final int offset;

    public DimensionItemDecoration(Context context, @DimenRes int idOffset) {
        int dimenOffset = (int) context.getResources().getDimension(idOffset);
        this.offset = dimenOffset;
    }

    @Override
    public void f(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        final int position = ((RecyclerView.n_2) view.getLayoutParams()).a();
        // Top and bottom are always zero.
        outRect.set(0, 0, 0, 0);
        outRect.left = outRect.right = offset;
    }
}
