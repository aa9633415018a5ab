package app.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;
import app.databinding.ImageOnlyBinding;
import app.ui.widget.DragItemTouchCallback;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import java.util.List;

/**
 * Image grid with drag reordering; a long press starts a drag.
 */
public class MediaAdapter extends DiffListAdapter<Media> implements DragItemTouchCallback.ItemMoveHost {
    public interface MediaListener {
    }

    public MediaListener listener;
    public e.x.b.s layoutManager;

    @Override
    public boolean areItemsTheSame(Media oldItem, Media newItem) {
        // Identity is only the changed flag, so two unchanged images count as the same item.
        return oldItem.isChanged() == newItem.isChanged();
    }

    @Override
    public boolean areContentsTheSame(Media oldItem, Media newItem) {
        // Contents match by path; a null path throws.
        return oldItem.getPath().equals(newItem.getPath());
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
        Media image = differ.g.get(position);
        ImageOnlyBinding wrapped = (ImageOnlyBinding) binding;
        ViewGroup.LayoutParams lp = wrapped.imageView.getLayoutParams();
        // Only flex rows get sizes: positions 0 to 1 take half width, 2 to 4 take a third, and the
        // rest keep their layout values.
        if (lp instanceof FlexboxLayoutManager.c_2) {
            FlexboxLayoutManager.c_2 flexParams = (FlexboxLayoutManager.c_2) lp;
            if (position == 0 || position == 1) {
                flexParams.o = 0.5f;
                flexParams.l = 1f;
            } else if (position >= 2 && position <= 4) {
                flexParams.o = 0.33f;
                flexParams.l = 1f;
            }
        }

        ImageLoader.loadMedia(image, wrapped.imageView);
    }

    @Override
    public void onItemBound(RecyclerView.b0 child, int position) {
        // A long press on any item starts its drag.
        child.i.setOnLongClickListener(new ItemDragLongClickListener(this, child));
    }
}
