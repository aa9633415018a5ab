/*
 * Home block listing the main categories held by the activity-scoped CategoryHomeViewModel.
 * onCreateView gets the view model, binds the categories list, wires the item and more-button
 * listeners, and registers BestCategoryStateObserver, which fills the list. loadData can arrive
 * before the view exists; in that case it only sets loadPending, and onCreateView starts the load
 * once the observer is in place.
 */
package app.home.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CategoryListBinding2;
import app.home.block.BlockLoader;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;
import com.lanridex.gartetia.model.Category;

import java.util.ArrayList;
import java.util.List;

public class BestCategoryFragment extends BaseHomeFragment {

    public CategoryHomeViewModel categoryViewModel;
    public final List<Category> categories = new ArrayList<>();
    public CategoryListBinding2 categoryBinding;
    public boolean loadPending;

    @Override
    public BlockLoader getViewModel() {
        return categoryViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment in it that asks for this class shares one
        // instance and its loaded flag.
        categoryViewModel = new ViewModelProvider(requireActivity()).get(CategoryHomeViewModel.class);
        categoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_best_category, container, false);
        categoryBinding.actionButton.setOnClickListener(new BestCategoryListClickListener(this));
        categoryBinding.setCategories(categories);
        categoryBinding.recyclerView.setNestedScrollingEnabled(false);
        categoryBinding.recyclerView.setOnItemClickListener(new BestCategoryItemClickListener(this));
        categoryViewModel.categoriesState.observe(getViewLifecycleOwner(),
                new BestCategoryStateObserver(this));
        // The deferred load runs after the observer is registered, so the states it posts reach
        // this view.
        if (loadPending) {
            loadData();
        }
        return categoryBinding.getRoot();

    }

    @Override
    public void loadData() {
        if (categoryViewModel == null) {
            loadPending = true;
        } else {
            categoryViewModel.refresh();
        }
    }
}
