/*
 * Callback for loading one category's children in CategorySelectorDialog. It replaces that
 * category's child list, refreshes its sub-adapter and its top-level row, and marks the category
 * checked.
 */
package app.ui.dialog;

import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public class ChildCategoriesLoadCallback extends BaseNetworkCall<Category> {
    public final CategorySelectorDialog dialog;
    public final Category category;
    public final BaseBindingAdapter adapter;

    public ChildCategoriesLoadCallback(CategorySelectorDialog dialog, Category category, BaseBindingAdapter adapter) {
        this.dialog = dialog;
        this.category = category;
        this.adapter = adapter;
    }

    /**
     * Runs the same for any loading value: it clears the category's loading flag and flips every
     * top-level disable flag.
     */
    @Override public void onLoading(boolean loading) {
        category.setLoading(false);
        dialog.toggleAllCategories();
    }

    @Override public void onSuccess(List<Category> data) {
        category.children = data;
        adapter.notifyDataSetChanged();
        category.checked = true;
        category.notifyChange();
        // indexOf finds the row by equals in the shared list, so only that top-level row is
        // rebound.
        dialog.categoryAdapter.notifyItemChanged(dialog.categories.indexOf(category));
    }

    @Override public void onError(String message) {
        UiUtils.showToast(dialog.getContext(), "Impossible de se connecter au serveur");
    }
}
