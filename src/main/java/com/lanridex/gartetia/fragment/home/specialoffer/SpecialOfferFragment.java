/*
 * Shows the home special-offer block as a horizontal pager with a page transformer, an item
 * decoration and a row of indicators. Offers from the activity-scoped view model go to
 * SpecialOfferResultObserver, and each page selection rebuilds the indicator row. loadData
 * refreshes the view model, or sets pendingLoad so that onCreateView calls it once the pager is
 * wired. onDestroyView drops queued posts of pendingRunnable.
 */
package com.lanridex.gartetia.fragment.home.specialoffer;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.UiUtils;
import app.databinding.PagerBinding;
import app.home.block.BlockLoader;
import app.home.specialoffer.SpecialOfferAdapter;
import app.home.specialoffer.SpecialOfferItemClickListener;
import app.home.specialoffer.SpecialOfferPageTransformer;
import app.home.specialoffer.SpecialOfferResultObserver;
import app.home.specialoffer.SpecialOfferViewModel;
import app.ui.widget.DimensionItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class SpecialOfferFragment extends BaseHomeFragment {
    public static final int INITIAL_PAGE = 0;

    public SpecialOfferViewModel viewModel;
    public boolean pendingLoad;
    public PagerBinding binding;
    public SpecialOfferAdapter adapter;

    @Override
    public BlockLoader getViewModel() {
        return viewModel;
    }

    @Override
    public void loadData() {
        if (viewModel == null) {
            pendingLoad = true;
            return;
        }

        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(SpecialOfferViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_offer, container, false);
        adapter = new SpecialOfferAdapter();
        binding.pager.setAdapter(adapter);
        binding.pager.setOffscreenPageLimit(1);

        adapter.positionListener = new SpecialOfferItemClickListener(this);

        // The transformer's offset is the sum of two dimension resources, both already in pixels
        // from getDimension; for example, 24 px plus 16 px gives 40 px.
        final float pageMarginPx = getResources().getDimension(R.dimen.viewpager_next_item_visible) + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        final SpecialOfferPageTransformer pageTransformer = new SpecialOfferPageTransformer(pageMarginPx);
        binding.pager.setPageTransformer(pageTransformer);

        final DimensionItemDecoration itemDecoration = new DimensionItemDecoration(requireContext(), R.dimen.viewpager_current_item_horizontal_margin);
        binding.pager.addItemDecoration(itemDecoration);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Reads the item count at selection time, so the row is rebuilt for the adapter's
                // size at that moment.
                showIndicators(binding.indicatorLayout, adapter.getItemCount(), position);
            }
        });

        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        viewModel.offers.observe(getViewLifecycleOwner(), new SpecialOfferResultObserver(this));

        if (pendingLoad)
            loadData();

        return binding.getRoot();
    }

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    public final Handler handler = new Handler();
    public Runnable pendingRunnable = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes only queued posts of this runnable from handler, so it cannot run after the view
        // and its binding are gone.
        if (pendingRunnable != null)
            handler.removeCallbacks(pendingRunnable);

    }

    public final void showIndicators(LinearLayout layout, int indicatorCount, int currentIndex) {
        final ImageView[] indicators = new ImageView[indicatorCount];
        // Clearing first means repeated page selections replace the row instead of appending to
        // it.
        layout.removeAllViews();

        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(requireContext());
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(UiUtils.dpToPx(requireContext(), 20), UiUtils.dpToPx(requireContext(), 3)));
            // These margins are raw pixels, not converted from dp like the width and height.
            params.setMargins(10, 10, 10, 10);
            indicators[i].setLayoutParams(params);
            indicators[i].setImageResource(R.drawable.pager_indicator);
            layout.addView(indicators[i]);
        }

        if (indicatorCount > 0) {
            // currentIndex must be below indicatorCount, or the array access throws. With 3
            // indicators and position 1, all three get the inactive drawable, and then the second
            // is switched to the active one.
            indicators[currentIndex].setImageResource(R.drawable.pager_indicator_active);
        }
    }

}
