/*
 * Shows a region's image banners in a swipeable pager that advances on its own every 3 seconds,
 * with a shimmer placeholder until the list arrives. loadAds fetches the banners directly and
 * builds the pager, indicator and slide timer. setViewModel instead observes the region's LiveData
 * in BannerViewModel, whose loadRegion fetches once per region and records loading, success or
 * error. startAutoSlide owns the timer, and the attach and detach callbacks stop and restart it
 * through a shared one-element array that ViewPagerAutoSlide also holds.
 */
package com.lanridex.gartetia.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.gartetia.StyleableAttrs;
import app.ui.adapter.BannerPagerAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.binding.HandlerPostTask;
import app.binding.SlideCounter;
import app.binding.ViewPagerAutoSlide;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;
import app.ui.widget.AdBannerObserver;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ImageBanner;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import timber.log.Timber;
import java.util.List;
import java.util.Timer;

public class AdBanner extends ConstraintLayout {

    public ShimmerFrameLayout shimmerView;
    public View cardView;
    public String region;
    public BannerViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public boolean loaded;
    public int aspectMode;
    public OnLoadErrorListener loadErrorListener;
    private Timer[] slideTimers;
    private Handler slideHandler;
    private SlideCounter autoSlideCounter;
    private boolean slidesPaused;

    @SuppressWarnings("unchecked")
    public AdBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_ad_banner, this);
        cardView = findViewById(R.id.card_view);
        shimmerView = findViewById(R.id.shimmer_view_header_banner);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet1);
        try {
            // The region comes from index 0, and aspectMode from index 1 with a default of 2.
            setRegion(ta.getString(0));
            aspectMode = ta.getInt(1, 2);
        } finally {
            ta.recycle();
        }
        final ConstraintLayout.LayoutParams params = (LayoutParams) cardView.getLayoutParams();
        // ConstraintLayout reads "H,w:h" as height derived from width: a 500px wide card is 180px
        // tall at 25:9 and about 237px tall at 19:9.
        if (aspectMode == 2)
            params.dimensionRatio = "H,25:9";
        else
            params.dimensionRatio = "H,19:9";
        cardView.setLayoutParams(params);
    }

    public void loadAds() {
        // The flag is set only on success, so after an error a later call fetches again.
        if (loaded)
            return;
        shimmerView.startShimmer();
        ApiClient.profileApi().getImageBanners(region).enqueue(
                new ListCallback(new BaseNetworkCall<ImageBanner>() {
                    @Override
                    public void onSuccess(@NonNull List<ImageBanner> response) {
                        AdBanner.this.loaded = true;
                        if (response.isEmpty()) {
                            cardView.setVisibility(GONE);
                        } else {
                            Context context = cardView.getContext();
                            ViewPager viewPager = cardView.findViewById(R.id.viewPager);
                            // One-element arrays let SlideCounter, ViewPagerAutoSlide and this
                            // view share the page index and Timer by reference and replace them in
                            // place.
                            int[] currentPage = new int[]{0};
                            int itemCount = response.size();
                            viewPager.setAdapter(new BannerPagerAdapter(context, response));
                            InkPageIndicator indicator = cardView.findViewById(R.id.indicator);
                            indicator.setViewPager(viewPager);
                            // The dots show only for two or more banners, since one page needs no
                            // indicator.
                            indicator.setVisibility(response.size() > 1 ? VISIBLE : GONE);
                            Handler handler = new Handler();
                            SlideCounter slideCounter = new SlideCounter(currentPage, itemCount, viewPager);
                            final Timer[] timers = {new Timer()};
                            startAutoSlide(timers, handler, slideCounter);
                            viewPager.addOnPageChangeListener(new ViewPagerAutoSlide(currentPage, timers, handler, slideCounter));
                            // Only a non-empty result hides the shimmer view; on an empty list or
                            // an error it remains, stopped by onLoading.
                            shimmerView.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (loadErrorListener != null)
                            loadErrorListener.onLoadError();
                    }

                    @Override
                    public void onLoading(boolean loading) {
                        // Stops the shimmer whatever the loading flag's value.
                        shimmerView.stopShimmer();
                    }

                })
        );
    }

    /**
     * Runs the auto-slide timer, after stopping one started before; it pauses while the banner is
     * detached and starts again when it is attached.
     */
    public void startAutoSlide(Timer[] timers, Handler handler, SlideCounter counter) {
        // Cancelling the earlier Timer keeps a second load from leaving two timers advancing the
        // pager.
        if (slideTimers != null)
            slideTimers[0].cancel();
        slideTimers = timers;
        slideHandler = handler;
        autoSlideCounter = counter;
        if (!slidesPaused)
            timers[0].schedule(new HandlerPostTask(handler, counter), 3000, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (slidesPaused) {
            slidesPaused = false;
            if (slideTimers != null) {
                // A cancelled java.util.Timer cannot schedule again, so a new one goes into the
                // shared array, where ViewPagerAutoSlide also reads it.
                slideTimers[0] = new Timer();
                slideTimers[0].schedule(new HandlerPostTask(slideHandler, autoSlideCounter), 3000, 3000);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        slidesPaused = true;
        if (slideTimers != null) {
            slideTimers[0].cancel();
            // Also drops anything already posted to the slide handler, so no pending step runs on
            // the detached pager.
            slideHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setOnLoadErrorListener(OnLoadErrorListener listener) {
        this.loadErrorListener = listener;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setViewModel(BannerViewModel viewModel) {
        // This observes with lifecycleOwner and the current region, so setLifecycleOwner and
        // setRegion (or the region attribute) must come first, and the region must be a key in
        // banners.
        this.viewModel = viewModel;
        ((LiveData<Resource<List<ImageBanner>>>) viewModel.banners.get(region)).observe(lifecycleOwner, new AdBannerObserver(this));
    }

    public interface OnLoadErrorListener {
        void onLoadError();
    }

    public static class BannerViewModel extends AndroidViewModel {
        /**
         * Keyed by region; only the three regions added in the constructor exist, and each starts
         * as an empty Resource.
         */
        public final HashMap<String, MutableLiveData<Resource<List<ImageBanner>>>> banners;

        public BannerViewModel(@NonNull Application application) {
            super(application);
            this.banners = new HashMap<>();
            this.banners.put("home-header", new MutableLiveData<>(Resource.empty()));
            this.banners.put("ads-banner-1", new MutableLiveData<>(Resource.empty()));
            this.banners.put("ads-banner-2", new MutableLiveData<>(Resource.empty()));
        }

        @SuppressWarnings("unchecked")
        public void loadRegion(String region) {
            final MutableLiveData<Resource<List<ImageBanner>>> liveData = banners.get(region);
            // A region that is already loading or loaded is not fetched again; after an error or
            // while it is empty, it is.
            if (liveData.getValue().loading || liveData.getValue().isSuccess())
                return;
            Timber.tag("AD-BANNER").d(region);
            // The region is marked loading before the request is sent, so a second call during the
            // fetch returns early.
            liveData.setValue(Resource.loading());
            ApiClient.profileApi().getImageBanners(region).enqueue(
                    new ListCallback(new BaseNetworkCall<ImageBanner>() {
                        @Override
                        public void onSuccess(@NonNull List<ImageBanner> response) {
                            liveData.setValue(Resource.success(response));
                        }

                        @Override
                        public void onError(@NonNull String msg) {
                            liveData.setValue(Resource.error());
                        }

                        @Override
                        public void onLoading(boolean loading) {
                        }

                    })
            );
        }
    }

}
