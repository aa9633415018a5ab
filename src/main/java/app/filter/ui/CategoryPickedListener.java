/*
 * Handles the category dialog's result for the filter screen. A pick stores the category and shows
 * it as a single chip. It also marks the title, drops the meta selections tied to the old category
 * and notifies the host.
 */
package app.filter.ui;

import android.view.LayoutInflater;

import app.ui.dialog.CategoryFilterDialog;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

import com.lanridex.gartetia.model.Category;

public final class CategoryPickedListener implements CategoryFilterDialog.CategoryFilterListener {
    public final FilterFragment filter;

    public CategoryPickedListener(FilterFragment filter) {
        this.filter = filter;
    }

    /**
     * Cancelling the dialog leaves the current category, chip and title unchanged.
     */
    public final void onCancelled() {
    }

    @Override
    public final void onCategoryPicked(Category category) {
        FilterFragment filter = this.filter;
        filter.selectedCategoryId = category.id;
        filter.selectedCategory = category;
        // The picked category shows as one chip whose close icon clears it again.
        Chip chip = (Chip) LayoutInflater.from(filter.requireContext()).inflate(R.layout.item_location_chip, filter.binding.sizeChips, false);
        chip.setText(category.name);
        chip.setOnCloseIconClickListener(new ClearCategoryClickListener(filter, chip));
        // Removing every view first means at most one category chip is shown at a time.
        filter.binding.sizeChips.removeAllViews();
        filter.binding.sizeChips.addView(chip);
        // The modify text in amber marks an active category; ClearCategoryClickListener switches
        // it back.
        filter.binding.titleText.setText(R.string.modifier);
        filter.binding.titleText.setTextColor(filter.getResources().getColor(R.color.amberColor));

        // Clear existing selection
        filter.selectedAnnonceMetas.clear();
        filter.selectedAnnonceIds.clear();
        // With filterData null, both the category and region pickers do nothing until
        // bindFilterData supplies new data.
        filter.filterData = null;
        filter.listener.onFilterChanged();
    }
}
