/*
 * Shows the home discount block as a list with an item decoration and an item click handler.
 * Unlike the sibling fragments, it scopes its view model to the fragment and reads a "zone" string
 * from its arguments before each refresh. A loadData call made before onCreateView only sets
 * pendingLoad, and onCreateView replays it once the view model, adapter and observer are in place.
 */
package com.lanridex.gartetia.fragment.home.discount;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.UiUtils;
import app.databinding.DiscountBinding;
import app.home.block.BlockLoader;
import app.home.discount.DiscountAdapter;
import app.home.discount.DiscountItemClickHandler;
import app.home.discount.DiscountStateObserver;
import app.home.discount.DiscountViewModel;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class DiscountFragment extends BaseHomeFragment {

    public DiscountBinding binding;
    public DiscountViewModel viewModel;
    public DiscountAdapter adapter;
    public boolean pendingLoad;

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

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. A missing "zone" key gives null, which is still assigned before the refresh.
        final String zone = requireArguments().getString("zone");
        viewModel.zone = zone;
        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment rather than the activity, so each DiscountFragment instance has
        // its own view model and its own zone.
        viewModel = new ViewModelProvider(this).get(DiscountViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discount, container, false);
        adapter = new DiscountAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dpToPx(requireContext(), 10), true));

        adapter.positionListener = new DiscountItemClickHandler(this);

        viewModel.state.observe(getViewLifecycleOwner(), new DiscountStateObserver(this));

        if (pendingLoad)
            loadData();


        return binding.getRoot();
    }

}
