/*
 * Handles a tap on a category in BestCategoryFragment's list: it takes the category at the tapped
 * position from the fragment's categories, logs an analytics event with the category's id, and
 * opens CategoryActivity with the category as an extra.
 */
package app.home.category;

import android.content.Intent;

import app.binding.Analytics;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.model.Category;

public final class BestCategoryItemClickListener implements BaseBindingAdapter.PositionListener {
    public final BestCategoryFragment fragment;

    public BestCategoryItemClickListener(BestCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int idx) {
BestCategoryFragment f = fragment;
        // The index comes from the adapter and must be within categories.
        final Category category = f.categories.get(idx);
        Analytics.event(BestCategoryFragment.class.getSimpleName(),
                CategoryActivity.class.getSimpleName(),  category.id,
                "show_ads_of_specific_category");
        Intent intent = new Intent(f.requireContext(), CategoryActivity.class);
        intent.putExtra("._category", category);
        f.startActivity(intent);
    }
}
