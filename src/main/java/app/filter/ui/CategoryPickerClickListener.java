/*
 * Opens the category dialog from the title text. It hands the dialog the bound categories, the
 * current category id and a CategoryPickedListener that applies the choice back to this fragment.
 */
package app.filter.ui;

import android.view.View;

import app.ui.dialog.CategoryFilterDialog;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public final class CategoryPickerClickListener implements View.OnClickListener {
    public final FilterFragment filter;

    public CategoryPickerClickListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onClick(View view) {
        FilterFragment fragment = this.filter;
        // Does nothing until filter data with at least one category has been bound, for example
        // right after a category pick has nulled filterData.
        if (fragment.filterData != null && fragment.filterData.categories.size() != 0) {
            List<Category> categories = fragment.filterData.categories;
            Long selectedCategoryId = fragment.selectedCategoryId;
            CategoryPickedListener listener = new CategoryPickedListener(fragment);
            CategoryFilterDialog newInstance = new CategoryFilterDialog();
            newInstance.categories = categories;
            // The dialog takes a plain id, so "no category picked" (null) is passed as -1.
            newInstance.selectedCategoryId = (selectedCategoryId != null ?
                    selectedCategoryId : -1L);
            newInstance.listener = listener;
            // The dialog is shown through the activity's fragment manager, not a child manager of
            // this fragment.
            newInstance.show(fragment.requireActivity().getSupportFragmentManager(), newInstance.getTag());
        }
    }
}
