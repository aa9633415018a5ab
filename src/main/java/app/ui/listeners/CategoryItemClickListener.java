/*
 * Click handler that keeps one category value fixed at construction and passes it to
 * CategoryActivity on every tap.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.CategoryActivity;

/**
 * Retries loading a category on the activity.
 */
public final class CategoryItemClickListener implements View.OnClickListener {
    private final CategoryActivity activity;
    private final String categoryName;

    public CategoryItemClickListener(CategoryActivity activity, String categoryName) {
        this.activity = activity;
        this.categoryName = categoryName;
    }

    @Override
    public final void onClick(View v) {
        // The stored categoryName is passed as the argument of loadCategoryById, so the
        // constructor must receive the value that method expects.
        activity.loadCategoryById(categoryName);
    }
}
