/*
 * Mirrors each category result onto the picker. The refresh indicator follows the loading flag, an
 * error offers a retry that reloads through the view model, and a success replaces the fragment's
 * whole list and redraws it.
 */
package app.categorypicker;

import androidx.lifecycle.Observer;

import app.binding.UiUtils;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public final class CategoryResultObserver implements Observer<Resource<List<Category>>> {
    public final CategoryPickerFragment fragment;

    public CategoryResultObserver(CategoryPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<Category>> v) {
        fragment.binding.setIsRefreshing(v.loading);

        if (v.isError()) {
            UiUtils.showNetworkError(fragment.binding.getRoot(),
                    new CategoryRetryClickListener(fragment), false);
        } else if (v.isSuccess()) {
            fragment.categories.clear();
            fragment.categories.addAll(v.data);
            fragment.categoryAdapter.notifyDataSetChanged();
        }
    }
}
