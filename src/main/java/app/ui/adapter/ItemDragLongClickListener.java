package app.ui.adapter;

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
        ItemTouchHelper itemTouchHelper = this.adapter.touchHelper;
        if (itemTouchHelper == null) {
            // Returning false without a helper lets the long press fall through to other handling.
            return false;
        }
        // The helper refuses (and logs) a drag that is not enabled or a holder outside its list;
        // the long press is consumed either way, so no other handler runs.
        itemTouchHelper.startDrag(this.holder);
        return true;
    }
}
