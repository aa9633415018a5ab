/*
 * Reports a click on a slider page to the adapter's SliderItemClickListener, passing the page
 * position captured at construction and that page's image view. Nothing happens while the listener
 * is null.
 */
package app.ui.adapter;

import android.view.View;

import app.databinding.ItemBinding;

public final class ItemClickListener2 implements View.OnClickListener {
    public final SliderPagerAdapter adapter;
    public final int position;
    public final ItemBinding binding;

    public ItemClickListener2(SliderPagerAdapter sliderPagerAdapter, int position, ItemBinding itemBinding) {
        this.adapter = sliderPagerAdapter;
        this.position = position;
        this.binding = itemBinding;
    }

    @Override
    public final void onClick(View view) {
        SliderPagerAdapter sliderPagerAdapter = this.adapter;
        int index = this.position;
        ItemBinding itemBinding = this.binding;
        SliderPagerAdapter.SliderItemClickListener listener = sliderPagerAdapter.listener;
        if (listener != null) {
            listener.onSliderClick(index, itemBinding.image);
        }
    }
}
