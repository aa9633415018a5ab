/*
 * Keeps its own copy of the gallery rows and derives each row's view type from MediaItem.isHeader,
 * that is, from a null or empty file path. Header rows inflate header_row and show the date text;
 * media rows are square ImageViews built in code, loaded by Glide from the content uri and dimmed
 * while selected.
 */
package app.gallery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanridex.gartetia.R;

import java.util.ArrayList;
import java.util.List;

import app.gallery.model.MediaItem;
import app.media.StickyHeaderDecoration;

/**
 * The media gallery's list: date header rows (view type 1) followed by the pictures and videos of
 * that date (view type 2), as MediaLoader builds them.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderDecoration.HeaderSource {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * setItems copies the given rows, so later changes to the caller's list are not seen until it
     * is passed in again.
     */
    public final List<MediaItem> items = new ArrayList<>();

    public void setItems(List<MediaItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws the whole list, since rows can be added, removed or moved at any point.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_row, parent, false);
        } else {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A third of the parent's width gives three squares per row, e.g. 1080 px gives 360
            // px; before layout the width is 0 and the size falls back to wrap content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view = imageView;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        if (item.isHeader()) {
            TextView text = holder.itemView.findViewById(R.id.header);
            text.setText(item.header);
        } else {
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView).load(item.contentUrl).into(imageView);
            // Alpha is set on every bind, not only for selected rows, because holders are reused
            // and would keep an earlier row's dimming.
            imageView.setAlpha(item.selected ? 0.5f : 1f);
        }
    }
}
