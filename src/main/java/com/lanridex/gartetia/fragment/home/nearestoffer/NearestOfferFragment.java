/*
 * Shows the home nearest-offer block: a list filled through NearestOfferAdapter, item clicks and a
 * button routed to handlers that receive the fragment, and a NearestOfferResultObserver watching
 * the view model's offers. The view model comes from the activity scope, so its offers outlive
 * this view. loadData refreshes it or, before onCreateView, sets pendingLoad so that onCreateView
 * repeats the call.
 */
package com.lanridex.gartetia.fragment.home.nearestoffer;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonListBinding2;
import app.home.block.BlockLoader;
import app.home.nearestoffer.NearestOfferAdapter;
import app.home.nearestoffer.NearestOfferItemClickListener;
import app.home.nearestoffer.NearestOfferMoreClickListener;
import app.home.nearestoffer.NearestOfferResultObserver;
import app.home.nearestoffer.NearestOfferViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;


public class NearestOfferFragment extends BaseHomeFragment {

    public NearestOfferViewModel viewModel;
    public ButtonListBinding2 binding;
    public NearestOfferAdapter adapter;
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
        viewModel = new ViewModelProvider(requireActivity()).get(NearestOfferViewModel.class);
        // attachToParent is false because the fragment framework attaches the returned root
        // itself; attaching it here as well would give the view a parent twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearest_offer, container, false);
        adapter = new NearestOfferAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        adapter.positionListener = new NearestOfferItemClickListener(this);

        // Observing with the view lifecycle owner means no result reaches the old binding after
        // the view is destroyed.
        viewModel.offers.observe(getViewLifecycleOwner(), new NearestOfferResultObserver(this));
        binding.button.setOnClickListener(new NearestOfferMoreClickListener(this));

        if (pendingLoad)
            loadData();

        return binding.getRoot();

    }

}
