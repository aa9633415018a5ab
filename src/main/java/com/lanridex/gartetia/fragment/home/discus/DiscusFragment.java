/*
 * Shows the home discus block: a list backed by DiscusAdapter, an action button and item clicks
 * routed to handlers that receive the fragment, and a DiscusStateObserver that follows the view
 * model's state while the view lives. The view model is shared across the activity. A loadData
 * call that arrives before onCreateView is deferred through pendingLoad.
 */
package com.lanridex.gartetia.fragment.home.discus;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ToggleListBinding3;
import app.home.block.BlockLoader;
import app.home.discus.DiscusAdapter;
import app.home.discus.DiscusClickHandler;
import app.home.discus.DiscusItemClickHandler;
import app.home.discus.DiscusStateObserver;
import app.home.discus.DiscusViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class DiscusFragment extends BaseHomeFragment {

    public DiscusViewModel viewModel;
    public boolean pendingLoad;
    public ToggleListBinding3 binding;
    public DiscusAdapter adapter;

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
        viewModel = new ViewModelProvider(requireActivity()).get(DiscusViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discus, container, false);
        adapter = new DiscusAdapter();
        binding.itemRecycler.setAdapter(adapter);
        binding.itemRecycler.setNestedScrollingEnabled(false);
        adapter.positionListener = new DiscusItemClickHandler(this);

        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a new one is added on each onCreateView.
        viewModel.state.observe(getViewLifecycleOwner(), new DiscusStateObserver(this));
        binding.actionButton.setOnClickListener(new DiscusClickHandler(this));
        // Runs last, so the refresh starts only after the adapter, listeners and observer exist.
        if (pendingLoad)
            loadData();

        return binding.getRoot();

    }

}
