/*
 * Draws a copy of the current section's header over the top of a RecyclerView so the date label
 * stays pinned while scrolling. On each frame onDrawOver finds the top visible row, walks back to
 * the nearest header row, then inflates and measures a fresh header view for it. It then draws
 * that view at the top, or shifts it up when the next header row touches its bottom edge. The
 * adapter is cast to MediaAdapter throughout, and header rows are recognized by view type 1.
 */
package app.media;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.adapter.MediaAdapter;
import app.gallery.model.MediaItem;

import com.lanridex.gartetia.R;

import java.util.Objects;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    /**
     * Declared as the empty HeaderSource type but used only after a cast to MediaAdapter, so the
     * object passed in must be one.
     */
    public HeaderSource adapter;

    public StickyHeaderDecoration(Context context, HeaderSource adapter) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Declares no methods, so the decoration relies on the concrete MediaAdapter instead.
     */
    public interface HeaderSource {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Child 0 is the topmost attached row. With no children there is nothing to draw.
        final View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        // Adapter position of the top child; NO_POSITION means there is nothing to
        // look up.
        final int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // For rows [header, a, b, header, c] with c at the top, the walk starts at 4, steps to 3
        // and stops there.
        int headerPosition = topChildPosition;
        MediaAdapter m = (MediaAdapter) adapter;

        // walk back to the nearest header row (view type 1)
        while (headerPosition >= 0 ){
            if(m.getItemViewType(headerPosition) == 1){
                break;
            }else{
                headerPosition--;
            }

        }

        // When no header exists at or above the top row, row 0 is used even though it is not a
        // header.
        if (headerPosition < 0) {headerPosition = 0;}
        // A new header view is inflated on every draw pass, so it must be measured and laid out
        // before its bottom edge can be read.
        View currentHeader = this.getHeaderViewForItem(headerPosition, parent);

        this.fixLayoutSize(parent, currentHeader);
        // The bottom equals the measured height because the view was laid out at y=0. The child
        // straddling that line decides between pushing and pinning.
        int contactPoint = currentHeader.getBottom();
        View childInContact = getChildInContact(parent, contactPoint);

        if (childInContact == null) {
            return;
        }
        // When the overlapping row is itself a header, the pinned header is offset upward by the
        // overlap instead of being drawn at the top.
        if (((MediaAdapter) adapter).getItemViewType(parent.getChildAdapterPosition(childInContact)) == 1) {
            this.moveHeader(c, currentHeader, childInContact);
            return;
        }

        this.drawHeader(c, currentHeader);
    }

    private View getHeaderViewForItem(int headerPosition, RecyclerView parent) {
         View header =  LayoutInflater.from(parent.getContext()).inflate(R.layout.header_row,parent,false);


        Objects.requireNonNull(adapter);

        // headerPosition indexes items directly, so adapter positions and item indices must line
        // up.
        MediaItem item = ((MediaAdapter) adapter).items.get(headerPosition);
        // set text
        TextView text = header.findViewById(R.id.header);
        text.setText(item.header);

        float paddingDp = 5;
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float densityDpi = 160;
        // Divides 5 by densityDpi/160. At 480 dpi that gives 5/3, about 1.67 px, and at 160 dpi
        // exactly 5 px.
        float paddingPixel = paddingDp / (density / densityDpi);

        // Only the left padding changes: it is reduced by that amount, and the int cast drops the
        // fraction.
        header.setPadding((int) (header.getPaddingLeft() - paddingPixel), header.getPaddingTop(), header.getPaddingRight(), header.getPaddingBottom());

        return header;

    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        // A zero translation leaves the header at the list's top-left corner.
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // The offset turns negative once the next header's top rises above the current header's
        // height. For example, a top of 30 with a height of 48 draws the header at -18, partly off
        // screen.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        // Picks the first child whose span covers the contact point, with top at or above it and
        // bottom below it. Returns null when no child does.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    /**
     * Properly measures and layouts the top sticky header.
     *
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private void fixLayoutSize(ViewGroup parent, View view) {

        // Specs for parent (RecyclerView)
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the header take its natural height rather than the list's.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Specs for children (headers)
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);

        // Lays the header out at the origin, and drawHeader and moveHeader place it through canvas
        // translation.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
