/*
 * Opens the ads of a top category when its item is tapped. It looks up the category at that
 * position, logs a show_ads_of_specific_category event with its id, and starts a CategoryActivity
 * with the category under the ._category extra.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.activity.CategoryListActivity;
import com.lanridex.gartetia.model.Category;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

/**
 * Category top item click listener.
 */
public final class CategoryListItemClickListener implements BaseBindingAdapter.PositionListener {

    public final CategoryListActivity activity;

    public CategoryListItemClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        CategoryListActivity activity = this.activity;
        // The position indexes the activity's categories list, which must match the adapter's
        // order.
        final Category category = activity.categories.get(position);
        EventTracker.logEvent(CategoryListActivity.class.getSimpleName(),
                CategoryActivity.class.getSimpleName(),
                category.id,
                "show_ads_of_specific_category");
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.putExtra("._category", category);
        activity.startActivity(intent);
    }

}
