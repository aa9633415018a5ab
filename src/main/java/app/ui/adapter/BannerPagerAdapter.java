/*
 * Feeds a ViewPager with banner images. instantiateItem inflates one data-bound page, loads its
 * image, adds the page root to the container and returns that root as the page key;
 * isViewFromObject matches a view to that key and destroyItem removes it again. The page count and
 * titles come straight from the banners list passed in.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageLoader;
import app.databinding.ImageHolderBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ImageBanner;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public final List<ImageBanner> banners;
    public final LayoutInflater inflater;

    public BannerPagerAdapter(Context context, List<ImageBanner> banners) {
        this.banners = banners;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages are titled with each banner's title.
        return banners.get(position).title;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageBanner banner = banners.get(position);
        // The page is inflated unattached; it is added to the container by hand below.
        ImageHolderBinding binding = (ImageHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_dark_corner_banner, container, false);
        // A non-empty URL wins; only banners without one fall back to their drawable resource.
        if (!TextUtils.isEmpty(banner.url)) {
            ImageLoader.loadUrl(binding.imageView, banner.url, false);
        } else {
            ImageLoader.loadDrawable(binding.imageView, banner.drawableId);
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }
}
