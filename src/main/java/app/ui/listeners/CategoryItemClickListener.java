package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.CategoryActivity.CategoryObserver;

/**
 * Loads a category through the observer's activity.
 */
public final class CategoryItemClickListener implements View.OnClickListener {

    private final CategoryObserver observer;
    private final String categoryName;

    public CategoryItemClickListener(CategoryObserver observer, String categoryName) {
        this.observer = observer;
        this.categoryName = categoryName;
    }

    @Override
    public final void onClick(View v) {
        // The name given at construction is passed as the category id.
        observer.activity.loadCategoryById(categoryName);
    }
}
