/*
 * Resets the filter inputs, flags and selections, then notifies the host once. isClearing stays
 * true for the whole reset, so the flag, option and meta chip listeners ignore the toggles it
 * unchecks.
 */
package app.filter.ui;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final FilterFragment filter;

    public ResetClickListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onClick(View view) {
        FilterFragment fragment = this.filter;
        // Set first so the setChecked calls below do not each trigger a notification.
        fragment.isClearing = true;
        // Empty inputs make parseMinPrice and parseMaxPrice return null.
        fragment.binding.maxPriceInput.setText(null);
        fragment.binding.minPriceInput.setText(null);
        fragment.binding.notifyToggle.setChecked(false);
        fragment.binding.notifyToggle.clearFocus();
        fragment.binding.promoToggle.setChecked(false);
        fragment.binding.deliveryToggle.setChecked(false);

        fragment.featuredFlag = null;
        fragment.promoFlag = null;
        fragment.urgentFlag = null;
        fragment.selectedAnnonceMetas.clear();
        fragment.selectedAnnonceIds.clear();
        fragment.selectedRegions.clear();
        fragment.selectedRegionIds.clear();
        fragment.selectedDistrictIds.clear();
        fragment.selectedDistricts.clear();
        // When the category filter is disabled, the category is kept through a reset.
        if (fragment.categoryFilterEnabled) {
            fragment.selectedCategoryId = null;
            fragment.selectedCategory = null;
        }
        // The single notification comes after all state is cleared.
        fragment.listener.onFilterChanged();
        // Cleared only after notifying, so listener calls made while the host reacts are still
        // skipped.
        fragment.isClearing = false;
    }
}
