package app.ui.adapter;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts a drag of the held item on long press through the adapter's ItemTouchHelper.
 */
public final class ItemDragLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemDragLongClickListener(MediaAdapter mediaAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = mediaAdapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemTouchHelper itemTouchHelper = this.adapter.layoutManager;
        RecyclerView.ViewHolder holder = this.holder;
        if (itemTouchHelper == null) {
            // Returning false without a helper lets the long press fall through to other handling.
            return false;
        }
        if (!itemTouchHelper.m.f(itemTouchHelper.r, holder)) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            // The long press is consumed even when the drag is refused, so no other handler runs.
            return true;
        } else if (holder.itemView.getParent() != itemTouchHelper.r) {
            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            return true;
        } else {
            VelocityTracker velocityTracker = itemTouchHelper.t;
            if (velocityTracker != null) {
                // Any earlier tracker is recycled before a new one is obtained, so none is leaked.
                velocityTracker.recycle();
            }
            itemTouchHelper.t = VelocityTracker.obtain();
            // Movement offsets are reset so the drag starts from the touch point.
            itemTouchHelper.i = 0.0f;
            itemTouchHelper.h = 0.0f;
            // 2 is the drag action state of ItemTouchHelper.
            itemTouchHelper.q(holder, 2);
            return true;
        }
    }
}
