/*
 * Separates RecyclerView items with a grey divider: getItemOffsets reserves a strip after each
 * item, below it for orientation 1 or to its right otherwise, and onDraw paints the divider into
 * that strip for each attached child. Both methods read the same divider and orientation fields,
 * so changing either one changes spacing and drawing together.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute set passed to obtainStyledAttributes in the constructor.
     */
    public static final int[] ATTRS = new int[] {
        android.R.attr.listDivider
    };

    public Drawable divider;
    // 0 is horizontal, 1 is vertical
    public int orientation;


    public DividerItemDecoration(Context context, int orientation) {
        TypedArray styledAttrs = context.obtainStyledAttributes(ATTRS);
        divider = new ColorDrawable(ContextCompat.getColor(context, R.color.grey_20));
        styledAttrs.recycle();
        // Orientation is checked before it is stored; the later branches treat anything other than
        // 1 as horizontal.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
        else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (this.orientation == 1) {
            // The divider spans the list's width inside its horizontal padding, with one copy per
            // attached child, so only items currently laid out get one.
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int count = parent.getChildCount();

            for (int i=0; i < count; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Placed below the child's bottom margin, inside the space reserved in getItemOffsets.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + this.divider.getIntrinsicHeight();
                // setBounds runs before each draw because one drawable is reused for every child.
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
        }
        else {
            // Mirrors the vertical case: full height inside the vertical padding, drawn just past
            // each child's right margin.
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();
            final int count = parent.getChildCount();
            for (int i=0; i < count; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
        }
    }
}
