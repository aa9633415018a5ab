/*
 * Pages through full-screen zoomable images. For each page it inflates a layout, attaches an
 * ImageTouchListener to the image and its root, and starts a Glide load of the image's value into
 * a custom target. The target is kept on the page view so that destroyItem can cancel the request
 * when the pager discards the page.
 */
package app.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import app.binding.ImageData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanridex.gartetia.R;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class FullScreenImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final List<ImageData> images;

    public FullScreenImagePagerAdapter(Activity activity2, List<ImageData> images2) {
        this.activity = activity2;
        this.images = images2;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // instantiateItem returns the page view itself, so the page is matched by identity.
        return v == obj;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_full_screen_image, container, false);
        View root = view.findViewById(R.id.root);
        TouchImageView imageView = (TouchImageView) view.findViewById(R.id.imageView);
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        imageView.setOnTouchListener(new ImageTouchListener(imageView, root));
        // A load waits up to 60 seconds, and both the source and the resized images are cached on
        // disk.
        CustomTarget<Drawable> target = Glide.with(imageView).load(this.images.get(position).value)
                .apply(new RequestOptions().timeout(60000).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Runs when Glide clears the target, including the clear from destroyItem, so the
                // page drops the old drawable.
                imageView.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(drawable);
                // The spinner hides only once the image is ready, so it stays visible if loading
                // fails.
                progress.setVisibility(View.GONE);
            }
        });
        // Stored under the image view id as the tag key; destroyItem reads it back with the same
        // key.
        view.setTag(R.id.imageView, target);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing first stops the load and frees its resource before the view leaves the
        // container.
        Glide.with((View) object).clear((CustomTarget<?>) ((View) object).getTag(R.id.imageView));
        container.removeView((View) object);
    }
}
