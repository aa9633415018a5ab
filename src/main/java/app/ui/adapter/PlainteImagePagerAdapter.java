/*
 * Pages through the plainte images, given as strings, each shown in a zoomable view with a close
 * button. Each page is inflated fresh and its image is loaded through ImageLoader. The close
 * button gets a FinishClickListener tied to this adapter, and destroyItem only removes the page
 * view.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageLoader;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.TouchImageView;

import java.util.List;

public class PlainteImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    /**
     * This field is not final, so it can be replaced, but the pager only learns of a new list
     * through notifyDataSetChanged.
     */
    public List<String> plainteImages;

    public PlainteImagePagerAdapter(Activity activity2, List<String> plainteImages2) {
        this.activity = activity2;
        this.plainteImages = plainteImages2;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // instantiateItem returns the inflated page view, so the view serves as its own key.
        return v == obj;
    }

    @Override
    public int getCount() {
        return this.plainteImages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_full_screen_plainte_image, container, false);
        TouchImageView imageView = (TouchImageView) view.findViewById(R.id.imageView);
        View closeButton = view.findViewById(R.id.btnClose);
        ImageLoader.load(this.activity, this.plainteImages.get(position)).into(imageView);
        closeButton.setOnClickListener(new FinishClickListener(this));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
