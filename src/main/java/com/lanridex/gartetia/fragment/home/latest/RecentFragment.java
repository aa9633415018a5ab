/*
 * Shows the home recent block as a list with an item decoration, an item click handler on the
 * adapter, and a retry button. The activity-scoped RecentViewModel feeds its state to
 * RecentStateObserver. loadData refreshes it, and a call made before the view model exists is held
 * in pendingLoad and replayed at the end of onCreateView.
 */
package com.lanridex.gartetia.fragment.home.latest;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.UiUtils;
import app.databinding.ToggleListBinding;
import app.home.block.BlockLoader;
import app.home.latest.RecentAdapter;
import app.home.latest.RecentClickHandler;
import app.home.latest.RecentItemClickHandler;
import app.home.latest.RecentStateObserver;
import app.home.latest.RecentViewModel;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class RecentFragment extends BaseHomeFragment {

    public ToggleListBinding binding;
    public RecentAdapter adapter;
    public RecentViewModel viewModel;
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

        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(RecentViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent, container, false);
        adapter = new RecentAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // UiUtils.dpToPx turns 10 dp into pixels for the current density, so the value handed to
        // the decoration scales with the screen.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtils.dpToPx(requireContext(), 10), true));

        // The handler receives the fragment itself, from which it can reach the public adapter,
        // binding and viewModel fields.
        adapter.positionListener = new RecentItemClickHandler(this);
        viewModel.state.observe(getViewLifecycleOwner(), new RecentStateObserver(this));
        binding.buttonRetry.setOnClickListener(new RecentClickHandler(this));

        if (pendingLoad)
            loadData();

        return binding.getRoot();

    }

}
