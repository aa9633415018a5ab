/*
 * Reloads the top categories on tap by delegating to the category list screen's loadTopCategories.
 * It holds only the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.CategoryListActivity;

/**
 * Button reload top categories.
 */
public final class CategoryListBackClickListener implements View.OnClickListener {

    public final CategoryListActivity activity;

    public CategoryListBackClickListener(CategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadTopCategories();
    }
}
