package app.filter.ui;

import app.ui.dialog.CategoryFilterDialog;

import com.lanridex.gartetia.model.Category;

public final class CategoryPickedListener implements CategoryFilterDialog.CategoryFilterListener {
    public final FilterFragment filter;

    public CategoryPickedListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onCancelled() {
    }

    /**
     * A new category drops the meta selections, because metas depend on the category.
     */
    @Override
    public final void onCategoryPicked(Category category) {
        FilterFragment filter = this.filter;
        filter.selectedCategoryId = category.id;
        filter.selectedCategory = category;

        // Clear existing selection
        filter.selectedAnnonceMetas.clear();
        filter.selectedAnnonceIds.clear();
        // Cleared so old category data is not used; new filter data must be bound again.
        filter.filterData = null;
        filter.listener.onFilterChanged();
    }
}
