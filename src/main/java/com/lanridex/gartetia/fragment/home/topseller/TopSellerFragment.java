/*
 * Shows a home block listing top sellers. A loadData call made before onCreateView only sets
 * loadPending, and onCreateView refreshes once the activity-scoped view model exists. onCreate
 * registers the user-profile launcher with FollowUpdateCallback. onCreateView builds a fresh
 * adapter, hands this fragment to its click and follow handlers, and observes usersState through
 * TopSellerObserver.
 */
package com.lanridex.gartetia.fragment.home.topseller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.user.profile.UserProfileContract;
import app.databinding.SortListBinding;
import app.home.block.BlockLoader;
import app.topseller.FollowActionHandler;
import app.topseller.FollowUpdateCallback;
import app.topseller.SellerItemClickListener;
import app.topseller.TopSellerAdapter;
import app.topseller.TopSellerObserver;
import app.topseller.TopSellerViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.model.User;

public class TopSellerFragment extends BaseHomeFragment {

    @Override
    public BlockLoader getViewModel() {
        return viewModel;
    }

    public SortListBinding binding;

    public TopSellerAdapter adapter;

    public TopSellerViewModel viewModel;

    public boolean loadPending;

    public ActivityResultLauncher<User> userPicker;

    @Override
    public void loadData() {
        if (viewModel == null) {
            loadPending = true;
            return;
        }
        viewModel.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        userPicker = registerForActivityResult(
                new UserProfileContract(),
                new FollowUpdateCallback(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(requireActivity())
                .get(TopSellerViewModel.class);

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_top_seller, container, false);

        // A new adapter for each created view, so the list stays empty until usersState delivers a
        // value.
        adapter = new TopSellerAdapter();
        binding.list.setAdapter(adapter);
        // The list does not dispatch nested scroll events to its parent.
        binding.list.setNestedScrollingEnabled(false);

        adapter.positionListener = new SellerItemClickListener(this);
        adapter.listener = new FollowActionHandler(this);

        // Tied to the view lifecycle, so delivery stops when the view is destroyed and restarts
        // with the next view.
        viewModel.usersState.observe(getViewLifecycleOwner(), new TopSellerObserver(this));
        if (loadPending) {
            loadData();
        }
        return binding.getRoot();
    }
}
