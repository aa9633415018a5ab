/*
 * Handles taps in the selected-categories strip. Only the trailing null edit entry reacts, taking
 * the fragment back from brand selection to the category grid.
 */
package app.ui.listeners2;

import android.view.View;

import java.util.ArrayList;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Category;

public final class EditPreferenceClickListener implements BaseBindingAdapter.PositionListener {
    public final WizardCategoriesFragment fragment;


    public EditPreferenceClickListener(WizardCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        Category item = (Category) fragment.binding.selectedCategoriesView.getAdapter().getItem(position);
        if (item == null) {
            // the trailing null item is the edit entry: go back to the category choice
            fragment.loadingMore = false;
            fragment.binding.brandsView.setVisibility(View.GONE);
            fragment.binding.categoriesFirstView.setVisibility(View.VISIBLE);
            // Removes the last element, the null that WizardCategoriesFragment.onClick appended,
            // and empties the strip; the next Next press appends it again and reloads brands.
            fragment.selectedCategories.remove(fragment.selectedCategories.size() - 1);
            fragment.binding.setCategoriesSecond(new ArrayList<>());
        }
    }
}
