/*
 * Makes the subcategory radio buttons of one parent act as a single choice. Checking one clears
 * each sibling, marks this child and immediately confirms the picker's selection; unchecked events
 * are ignored.
 */
package app.categorypicker;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Category;

public final class CategoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CategoryPickerFragment.CategoryAdapterItem.SubcategoryAdapterItem subcategoryAdapter;
    public final Category parentCategory;
    public final Category category;

    public CategoryCheckedChangeListener(CategoryPickerFragment.CategoryAdapterItem.SubcategoryAdapterItem subcategoryAdapter,
                                         Category parentCategory, Category category) {
        this.subcategoryAdapter = subcategoryAdapter;
        this.parentCategory = parentCategory;
        this.category = category;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CategoryPickerFragment.CategoryAdapterItem.SubcategoryAdapterItem subcategoryAdapter = this.subcategoryAdapter;
        Category parentCategory = this.parentCategory;
        Category category = this.category;
        if (isChecked) {
            for (Category it : parentCategory.children) {
                // The comparison is by reference, so only the exact bound child is spared, and
                // every other sibling is cleared and told to refresh its bindings.
                if (it != category) {
                    it.checked = false;
                    it.notifyChange();
                }
            }
            category.checked = true;
            category.notifyChange();
            // Reaches the fragment through the owning row adapter; confirmSelection then applies
            // the checked parent and this child to the checkout host and closes the dialog.
            subcategoryAdapter.categoryItem.fragment.confirmSelection();
        }
    }
}
