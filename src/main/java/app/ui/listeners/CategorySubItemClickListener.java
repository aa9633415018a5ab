/*
 * Opens a subcategory in a new CategoryActivity when its item is tapped, after logging a
 * show_sub_category_ads event.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.CategoryActivity;
import com.lanridex.gartetia.model.Category;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

/**
 * Sub category item/list click listener.
 */
public final class CategorySubItemClickListener implements BaseBindingAdapter.PositionListener {

    public final CategoryActivity activity;

    public CategorySubItemClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        CategoryActivity activity = this.activity;
        final Category category = activity.subCategories.get(position);
        // The event carries the id of the category this screen shows, not the id of the tapped
        // subcategory. Only the intent carries the subcategory.
        EventTracker.logEvent(CategoryActivity.class.getSimpleName(),
                CategoryActivity.class.getSimpleName(), activity.category.id,
                "show_sub_category_ads");
        Intent intent = new Intent(activity, CategoryActivity.class);
        // This is the same extra key the top-category listener uses, so one screen can be opened
        // at either level.
        intent.putExtra("._category", category);
        activity.startActivity(intent);
    }

}
