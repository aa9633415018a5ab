/*
 * Binding adapter for the resume photo grid: each item loads its media image, and when the list
 * was cut short the last cell is marked selected and labelled with the hidden count.
 */
package app.sell.resume;

import androidx.databinding.ViewDataBinding;

import app.databinding.SelectableImageBinding;
import app.binding.ImageLoader;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewAdapter extends BaseBindingAdapter {
    /**
     * Number of medias beyond the visible ones; bindItem reads it only while hasMore is true.
     */
    public int extraCount;
    public boolean hasMore;
    /**
     * Assigned directly by the media list observer, which then calls notifyDataSetChanged; it
     * starts empty, so the item count is zero before the first update.
     */
    public List<Media> medias = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.medias.size();
    }

    @Override
    public Object getItem(int i2) {
        return this.medias.get(i2);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, int i2) {
        SelectableImageBinding selectableImageBinding = (SelectableImageBinding) viewDataBinding;
        ImageLoader.load(this.medias.get(i2), selectableImageBinding.imageView);
        // The last visible item shows how many medias are hidden
        if (i2 == this.medias.size() - 1 && this.hasMore) {
            selectableImageBinding.setSelected(Boolean.TRUE);
            selectableImageBinding.labelView.setText("+" + this.extraCount);
        } else {
            selectableImageBinding.setSelected(Boolean.FALSE);
            selectableImageBinding.labelView.setText("");
        }
    }

    @Override
    public int getItemLayoutId(int i2) {
        return R.layout.item_resume_media;
    }
}
