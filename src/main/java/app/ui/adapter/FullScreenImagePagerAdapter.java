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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.lanridex.gartetia.R;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

/**
 * Pages full-screen zoomable images loaded with Glide.
 */
public class FullScreenImagePagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final List<ImageData> images;

    public FullScreenImagePagerAdapter(Activity activity2, List<ImageData> images2) {
        this.activity = activity2;
        this.images = images2;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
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
        // The touch listener gets the root view, so image gestures can act on the whole page.
        imageView.setOnTouchListener(new ImageTouchListener(imageView, root));
        // Disk caching is applied to each request so pages that are recreated can reuse the image.
        RequestBuilder request = Glide.with(imageView).load(this.images.get(position).url).apply(((RequestOptions) new RequestOptions().p(60000)).diskCacheStrategy(DiskCacheStrategy.a_4));
        request.into(new b.e.a.q.j.c_2() {
            @Override
            public void h(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                Drawable drawable = (Drawable) resource;
                imageView.setImageDrawable(drawable);
                // 8 is View.GONE; the spinner hides only once the image is ready, so it stays
                // visible if loading fails.
                progress.setVisibility(8);
            }
        }, null, request, Executors.a);
        // The view added to the container is the key object that isViewFromObject compares by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
