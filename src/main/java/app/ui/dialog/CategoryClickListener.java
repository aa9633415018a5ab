/*
 * Handles a tap on a row of the category selector. Tapping an unchecked category unchecks every
 * top-level category and the tapped category's children, checks the tapped one and refreshes both
 * lists. A tap on an already-checked row does nothing, and so does any tap while the bound
 * category is loading. If the category reports sub-categories that are not loaded yet, an
 * asynchronous fetch starts and ChildCategoriesLoadCallback handles its result.
 */
package app.ui.dialog;

import android.view.View;

import app.api.ApiClient;
import app.api.ListCallback;
import app.ui.adapter.BaseBindingAdapter;
import com.lanridex.gartetia.model.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategorySelectorDialog.CategoryAdapter holder;
    public final Category category;
    public final int position;
    public final BaseBindingAdapter controller;

    @Override
    public final void onClick(View view) {
        if (!category.isLoading()) {
            CategorySelectorDialog dialog = holder.dialog;
            // The category is read again from the dialog's list by position, so that list must
            // still match the adapter's positions.
            Category clicked = dialog.categories.get(position);
            if (!clicked.checked) {
                for (Category other : dialog.categories) {
                    other.checked = false;
                    other.notifyChange();
                    for (Category child : clicked.children) {
                        child.checked = false;
                        child.notifyChange();
                    }
                    // The child adapter is refreshed as a whole, while the category adapter is
                    // told only about the row of each category it unchecks.
                    controller.notifyDataSetChanged();
                    dialog.categoryAdapter.notifyItemChanged(dialog.categories.indexOf(other));
                }
                // The tapped category is checked only after the loop, so it ends up as the single
                // checked top-level entry.
                clicked.checked = true;
                clicked.notifyChange();
                dialog.categoryAdapter.notifyItemRangeChanged(position, 1, null);
                // Sub-categories exist but are not loaded yet: fetch them
                if (clicked.childCount > 0 && clicked.children.size() == 0) {
                    dialog.toggleAllCategories();
                    // From here the loading flag makes further taps on this row do nothing until
                    // the flag is cleared.
                    clicked.setLoading(true);
                    // Confirm stays disabled until ChildCategoriesLoadCallback handles the response.
                    dialog.confirmButton.setEnabled(false);
                    long id = clicked.id;
                    ChildCategoriesLoadCallback callback = new ChildCategoriesLoadCallback(dialog, clicked, controller);
                    ApiClient.profileApi().getChildCategories(id, 0).enqueue(new ListCallback(callback));
                }
            }
        }
    }

    public CategoryClickListener(CategorySelectorDialog.CategoryAdapter holder, Category category, int position, BaseBindingAdapter controller) {
        this.holder = holder;
        this.category = category;
        this.position = position;
        this.controller = controller;
    }
}
