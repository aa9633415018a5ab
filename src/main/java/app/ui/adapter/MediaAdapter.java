/*
 * Shows picked and server media as images in a drag-reorderable grid. Items live in the differ
 * from DiffListAdapter; a reorder builds a moved copy and submits it, and the differ works out the
 * change. In a Flexbox layout the first five images get larger shares of a row. Each bind gives
 * the row a long-click listener that starts a drag.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;
import app.databinding.ImageOnlyBinding;
import app.ui.widget.DragItemTouchCallback;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaAdapter extends DiffListAdapter<Media> implements DragItemTouchCallback.ItemMoveHost {
    public interface MediaListener {
    }

    public MediaListener listener;
    public ItemTouchHelper touchHelper;

    @Override
    public boolean areItemsTheSame(Media oldItem, Media newItem) {
        // Identity is the path of a picked image, or the id of a server image, which has no path.
        return oldItem.isLocal() ? Objects.equals(oldItem.getPath(), newItem.getPath())
                : !newItem.isLocal() && oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Media oldItem, Media newItem) {
        // Contents match by path; server images have none.
        return Objects.equals(oldItem.getPath(), newItem.getPath());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_annonce_image;
    }

    @Override
    public void setItems(List<Media> items) {
        super.setItems(items);
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position) {
        Media image = differ.getCurrentList().get(position);
        ImageOnlyBinding wrapped = (ImageOnlyBinding) binding;
        ViewGroup.LayoutParams lp = wrapped.imageView.getLayoutParams();
        // Flex sizing applies only when the item sits in a FlexboxLayoutManager.
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexParams = (FlexboxLayoutManager.LayoutParams) lp;
            // Positions 0 and 1 take half a row each and positions 2 to 4 a third each; from
            // position 5 on the params are left as they are.
            if (position == 0 || position == 1) {
                flexParams.setFlexBasisPercent(0.5f);
                flexParams.setFlexGrow(1f);
            } else if (position >= 2 && position <= 4) {
                flexParams.setFlexBasisPercent(0.33f);
                flexParams.setFlexGrow(1f);
            }
        }

        ImageLoader.loadMedia(image, wrapped.imageView);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Works on a copy because the differ's current list must not be changed in place.
        List<Media> items = new ArrayList<>(differ.getCurrentList());
        // Remove then insert: [A, B, C, D] moved from 0 to 2 becomes [B, C, A, D].
        items.add(toPosition, items.remove(fromPosition));
        setItems(items);
    }

    @Override
    public void onItemBound(RecyclerView.ViewHolder child, int position) {
        // This replaces the long-click listener BindingViewHolder set when the holder was created.
        child.itemView.setOnLongClickListener(new ItemDragLongClickListener(this, child));
    }
}
