/*
 * Shows the home idea block as a list backed by IdeaAdapter, fed by an IdeaStateObserver on the
 * activity-scoped view model's state; it registers no click listeners. loadData refreshes the view
 * model, or sets pendingLoad when it is called before onCreateView so that onCreateView calls it
 * again at the end.
 */
package com.lanridex.gartetia.fragment.home.idea;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.FilterListBinding;
import app.home.block.BlockLoader;
import app.home.idea.IdeaAdapter;
import app.home.idea.IdeaStateObserver;
import app.home.idea.IdeaViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class IdeaFragment extends BaseHomeFragment {

    public FilterListBinding binding;
    public IdeaAdapter adapter;
    public IdeaViewModel viewModel;
    /**
     * Stays true once set, so each later onCreateView of this instance also calls loadData.
     */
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
        viewModel = new ViewModelProvider(requireActivity()).get(IdeaViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea, container, false);
        adapter = new IdeaAdapter();
        binding.list.setAdapter(adapter);
        // Turns off nested scrolling for the list, leaving scroll gestures to whatever scrolling
        // container holds it.
        binding.list.setNestedScrollingEnabled(false);

        viewModel.state.observe(getViewLifecycleOwner(), new IdeaStateObserver(this));
        if (pendingLoad)
            loadData();

        return binding.getRoot();
    }

}
