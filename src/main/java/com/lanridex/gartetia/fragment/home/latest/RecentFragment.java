package com.lanridex.gartetia.fragment.home.latest;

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

import e.l.c_2;
import e.l.e_2;
import e.s.c0;

/**
 * Home block of recent items in a three-column grid with a retry button.
 */
public class RecentFragment extends BaseHomeFragment {

    public ToggleListBinding binding;
    public RecentAdapter adapter;
    public RecentViewModel viewModel;
    public boolean pendingLoad;

    @Override
    public BlockLoader getViewModel() {
        return viewModel;
    }

    /**
     * A load requested before the view exists is stored in pendingLoad and run by onCreateView.
     */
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
        viewModel = new c0(requireActivity()).a(RecentViewModel.class);
        // static reads left in place; their values are unused
        int classInit = ToggleListBinding.B;
        c_2 defaultComponent = e_2.a_4;
        binding = (ToggleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent, container, false, null);
        adapter = new RecentAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Grid decoration uses three columns and 10dp gaps, matching the discount block.
        binding.recyclerView.g(new GridSpacingItemDecoration(3, UiUtils.dpToPx(requireContext(), 10), true));

        adapter.positionListener = new RecentItemClickHandler(this);
        viewModel.state.f(getViewLifecycleOwner(), new RecentStateObserver(this));
        // The retry button is wired after the observer so a retried load is delivered to this
        // view.
        binding.buttonRetry.setOnClickListener(new RecentClickHandler(this));

        // Runs a load requested before the view model existed.
        if (pendingLoad)
            loadData();

        return binding.mRoot;

    }

}
