/*
 * Handles a tap on a top-level category row. If the category is enabled and not yet checked, it
 * clears the check state of every category and of the tapped category's subcategories, checks the
 * tapped one, redraws the rows and lets the fragment load its children or confirm.
 */
package app.categorypicker;

import android.view.View;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryPickerFragment.CategoryAdapterItem adapterItem;
    public final Category category;
    public final int position;
    public final BaseBindingAdapter<Category> adapter;

    public CategoryClickListener(CategoryPickerFragment.CategoryAdapterItem adapterItem, Category category, int position,
                                 BaseBindingAdapter<Category> adapter) {
        this.adapterItem = adapterItem;
        this.category = category;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CategoryPickerFragment.CategoryAdapterItem adapterItem = this.adapterItem;
        Category category = this.category;
        int position = this.position;
        BaseBindingAdapter<Category> adapter = this.adapter;
        // loadChildren flips every row's disabled flag before fetching subcategories, so rows in
        // that state ignore taps.
        if (!category.isDisable()) {
            CategoryPickerFragment fragment = adapterItem.fragment;
            // The row is read again from the adapter by its bound position rather than taken from
            // the captured category.
            Category selected = fragment.categoryAdapter.getItem(position);
            // Tapping a category that is already checked does nothing, so confirming must then
            // come from the menu item or a subcategory.
            if (!selected.checked) {
                for (Category it : fragment.categories) {
                    it.checked = false;
                    it.notifyChange();
                    for (Category subCategory: selected.children) {
                        subCategory.checked = false;
                        subCategory.notifyChange();
                    }
                    adapter.notifyDataSetChanged();
                    fragment.categoryAdapter.notifyItemChanged(fragment.categories.indexOf(it));
                }
                selected.checked = true;
                selected.notifyChange();
                fragment.categoryAdapter.notifyItemRangeChanged(position, 1, null);
                // Fetches the children if they are declared but absent; otherwise the selection is
                // confirmed straight away.
                fragment.loadChildren(selected, adapter);
            }
        }
    }
}
