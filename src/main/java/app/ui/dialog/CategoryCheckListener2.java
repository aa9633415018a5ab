/*
 * Reacts to a child category checkbox: marks the child at index as checked or not, makes it the
 * dialog's selected category or clears the selection, then reapplies the selection.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Category;

public final class CategoryCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CategoryFilterDialog.CategoryItemListener owner;
    public final Category category;
    public final int index;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Category child = this.category.children.get(this.index);
        child.checked = isChecked;
        if (isChecked) {
            this.owner.dialog.selectedCategory = child;
        } else {
            // Unchecking clears selectedCategory even if it held a different child.
            this.owner.dialog.selectedCategory = null;
        }
        // Applies the selection to the search screen after it changes.
        CategoryFilterDialog.updateSelection(this.owner.dialog);
    }

    public CategoryCheckListener2(CategoryFilterDialog.CategoryItemListener owner, Category category, int index) {
        this.owner = owner;
        this.category = category;
        this.index = index;
    }
}
