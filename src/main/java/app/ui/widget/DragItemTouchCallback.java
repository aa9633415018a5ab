/*
 * Configures ItemTouchHelper for a RecyclerView: grid and flexbox layouts get four-way drag, other
 * layouts vertical drag plus horizontal swipe. While swiping, an item fades with its offset; while
 * dragging, it is lifted above its siblings and its previous elevation is kept in a view tag until
 * clearView restores it and resets translation and alpha. Each drag step is reported to the host
 * by adapter position, and onSwiped does nothing.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import androidx.recyclerview.R;

public class DragItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Implemented by the owner of the data; onMove calls it for each step of a drag.
     */
    public interface ItemMoveHost {
        /** Moves the item at fromPosition to toPosition. */
        void onItemMove(int fromPosition, int toPosition);
    }

    /**
     * Checked on the view holder, not the host; clearView calls onItemClear when the holder
     * implements it.
     */
    public interface ItemStateListener {

        void onItemSelected();

        /**
         * Called by the {@link DragItemTouchCallback} when the interaction with the item is cleared.
         */
        void onItemClear();
    }


    public final ItemMoveHost host;

    public DragItemTouchCallback(ItemMoveHost host) {
        this.host = host;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof FlexboxLayoutManager)
            // drag up, down, left and right; no swipe
            return 983055;

        // drag up and down; swipe start and end
        return 208947;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance: on a 300 px wide item, a dX of 150 or -150 gives
            // 0.5 and a full width gives 0.
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        }
        else {
            // We want to elevate the active drag item above all other item views
            // during a drag.
            final View view = viewHolder.itemView;
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                // The tag is set only on the first active frame, so the original elevation is
                // saved once per drag and the lift does not compound on later frames. Example:
                // siblings at most 4 give the dragged view 5.
                if (originalElevation == null) {
                    originalElevation = view.getElevation();
                    final float newElevation = 1f + findMaxElevation(recyclerView, view);
                    view.setElevation(newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }

            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Restore the elevation saved when the drag started.
        final View view = viewHolder.itemView;
        // The saved value is a Float boxed from getElevation; with no saved value the elevation is
        // left as it is.
        final Object tag  = view.getTag(R.id.item_touch_helper_previous_elevation);

        if (tag instanceof Float) {
            view.setElevation((Float) tag);
        }
        // Clearing the tag lets the next drag save a fresh original elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);

        view.setTranslationX(0f);
        view.setTranslationY(0f);

        // Undoes the fade applied during a swipe.
        viewHolder.itemView.setAlpha(1);
        if (viewHolder instanceof ItemStateListener) {
            ((ItemStateListener) viewHolder).onItemClear();
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true reports the move as done, so ItemTouchHelper treats the holder as now
        // being at the target's position.
        host.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // Returns the highest elevation among the other child views.
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();

        // Starting at 0 means the result is never below 0, even with no other children or only
        // negative elevations.
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = child.getElevation();
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }
}
