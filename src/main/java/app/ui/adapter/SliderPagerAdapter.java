/*
 * Builds slider pages from a list of ImageData, each inflated through data binding. Each page is
 * clickable through an ItemClickListener2 that knows the page's position and binding, and pages
 * have no titles.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageData;
import app.databinding.ItemBinding;

import com.lanridex.gartetia.R;

import java.util.List;

public class SliderPagerAdapter extends PagerAdapter {
    public SliderItemClickListener listener;
    public List<ImageData> slides;
    /**
     * Created once from the context, so every page reuses it.
     */
    public LayoutInflater inflater;

    public interface SliderItemClickListener {
        void onSliderClick(int i, View view);
    }

    public SliderPagerAdapter(Context context, List<ImageData> slides2) {
        this.slides = slides2;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v.equals(obj);
    }

    @Override
    public int getCount() {
        return this.slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        ImageData imageData = this.slides.get(position);
        ItemBinding slideBinding = (ItemBinding) DataBindingUtil.inflate(this.inflater, R.layout.item_slider, parent, false);
        slideBinding.setItem(imageData);
        // Applies the item to the views now rather than on the next frame, so the page shows its
        // data as soon as it is added.
        slideBinding.executePendingBindings();
        slideBinding.getRoot().setOnClickListener(new ItemClickListener2(this, position, slideBinding));
        // The image view, not the binding root, is added and returned, so the pager tracks and
        // destroyItem removes that same view.
        parent.addView(slideBinding.image);
        return slideBinding.image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
