/*
 * Drives an ad banner from a loading Resource: the shimmer runs while loading, an error stops it
 * and notifies the banner's listener if one is set, and a successful list fills a ViewPager with a
 * page indicator and auto-sliding. A page index array and a timer array are shared by the counter,
 * the banner's slide start and the page-change listener. The listener kept from the previous
 * success is detached before the new adapter is set.
 */
package app.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.binding.SlideCounter;
import app.binding.ViewPagerAutoSlide;
import app.ui.adapter.BannerPagerAdapter;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.AdBanner;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.List;
import java.util.Timer;

public final class AdBannerObserver implements Observer<Resource>
{
    // params to the ctor (i.e. captured variables)
    public final AdBanner banner;

    // the pager's auto-slide listener, removed when a new result replaces it
    private ViewPagerAutoSlide autoSlide;

    public AdBannerObserver(AdBanner banner)
    {
        this.banner = banner;
    }

    @Override
    public final void onChanged(Resource resource)
    {
        AdBanner banner = this.banner;
        // States are checked in order, so a resource flagged as loading is treated as loading
        // whatever else it reports.
        if (resource.loading)
        {
            banner.shimmerView.startShimmer();
        }
        else if (resource.isError())
        {
            banner.shimmerView.stopShimmer();
            AdBanner.OnLoadErrorListener listener = banner.loadErrorListener;
            if (listener != null)
                listener.onLoadError();
        }
        else if (resource.isSuccess())
        {
            banner.shimmerView.stopShimmer();
            // A success must carry a List; an empty one hides the whole card instead of showing an
            // empty pager.
            List items = (List) resource.data;
            if (items.isEmpty())
            {
                banner.cardView.setVisibility(View.GONE);
            }
            else
            {
                View view = banner.cardView;
                Context context = view.getContext();
                ViewPager pager = (ViewPager) view.findViewById(R.id.viewPager);
                // One-element array so SlideCounter and ViewPagerAutoSlide read and update the
                // same current page index.
                int[] currentPage = {0};
                int size = items.size();
                // Detaching the earlier listener first stops page changes from driving the counter
                // and timers of a previous result.
                if (autoSlide != null)
                    pager.removeOnPageChangeListener(autoSlide);
                pager.setAdapter(new BannerPagerAdapter(context, items));
                InkPageIndicator indicator = (InkPageIndicator) view.findViewById(R.id.indicator);
                indicator.setViewPager(pager);
                // A single item gets no indicator, since there is nothing to page through.
                indicator.setVisibility(items.size() <= 1 ? View.GONE : View.VISIBLE);

                // advance the pager every three seconds
                Handler handler = new Handler();
                SlideCounter slideCounter = new SlideCounter(currentPage, size, pager);
                // The timer sits in a one-element array so the banner and the listener share the
                // same slot.
                Timer[] timers = {new Timer()};
                banner.startAutoSlide(timers, handler, slideCounter);
                autoSlide = new ViewPagerAutoSlide(currentPage, timers, handler, slideCounter);
                pager.addOnPageChangeListener(autoSlide);
                // The shimmer placeholder is removed only once a non-empty list is shown.
                banner.shimmerView.setVisibility(View.GONE);
            }
        }
    }
}
