/*
 * Shows the home category block: onCreateView takes a view model shared across the activity,
 * inflates the layout, wires the action button, the list's item clicks and a state observer, and
 * gives the binding the fragment's category list. loadData asks the view model to refresh; a call
 * that comes before the view model exists is remembered in pendingLoad and replayed at the end of
 * onCreateView.
 */
package com.lanridex.gartetia.fragment.home.category;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.CategoryListBinding2;
import app.home.block.BlockLoader;
import app.home.category.CategoryHomeViewModel;
import app.home.category.HomeCategoryItemClickListener;
import app.home.category.HomeCategoryListClickListener;
import app.home.category.HomeCategoryStateObserver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.model.Category;


import java.util.ArrayList;
import java.util.List;

public class CategoryHomeFragment extends BaseHomeFragment {

    public CategoryHomeViewModel viewModel;
    /**
     * Set when loadData runs before onCreateView. This class never clears it, so once it is set,
     * every later onCreateView of this instance also triggers a refresh.
     */
    public boolean pendingLoad;
    public CategoryListBinding2 binding;
    /**
     * One list instance is kept for the fragment's lifetime, and that instance is the one handed
     * to each new binding.
     */
    public final List<Category> categories = new ArrayList<>();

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
        // Scoped to the activity, so other fragments of the same activity that ask for this class
        // get the same instance, and it survives this fragment's view being rebuilt.
        viewModel = new ViewModelProvider(requireActivity()).get(CategoryHomeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_home, container, false);
        binding.actionButton.setOnClickListener(new HomeCategoryListClickListener(this));
        binding.setCategories(categories);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setOnItemClickListener(new HomeCategoryItemClickListener(this));

        viewModel.categoriesState.observe(getViewLifecycleOwner(), new HomeCategoryStateObserver(this));

        if (pendingLoad)
            loadData();

        return binding.getRoot();
    }

}
