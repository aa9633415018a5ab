/*
 * Toggles a category tapped in the first grid. It flips the checked flag and refreshes the item
 * and its row, then keeps the fragment's userMeta.categories ids and selectedCategories list in
 * step with the flag.
 */
package app.ui.listeners2;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.model.Category;

public final class CategoryToggleListener implements BaseBindingAdapter.PositionListener {
    public final WizardCategoriesFragment fragment;

    public CategoryToggleListener(WizardCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        Category item = (Category) fragment.binding.categoriesFirstView.getAdapter().getItem(position);
        item.checked = !item.checked;
        item.notifyChange();
        fragment.binding.categoriesFirstView.getAdapter().notifyItemChanged(position);
        // Checking appends the id and the item, and unchecking removes both again, so the two
        // lists change together in the order categories were checked.
        if (item.checked) {
            fragment.userMeta.categories.add(item.id);
            fragment.selectedCategories.add(item);
        } else {
            fragment.selectedCategories.remove(item);
            fragment.userMeta.categories.remove(item.id);
        }
    }
}
