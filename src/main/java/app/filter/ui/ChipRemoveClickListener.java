/*
 * Removes one region or district from the location filter when its chip's remove button is tapped.
 * The FilterSelection says which list pair to edit. Both the object list and the id list lose the
 * entry, the chip leaves the colorChips group and the host is notified.
 */
package app.filter.ui;

import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class ChipRemoveClickListener implements View.OnClickListener {
    public final FilterFragment.FilterSelection selection;

    public final FilterFragment filter;

    public final Chip chip;

    public ChipRemoveClickListener(FilterFragment filter, FilterFragment.FilterSelection selection, Chip chip) {
        this.filter = filter;
        this.selection = selection;
        this.chip = chip;
    }

    public final void onClick(View view) {
        FilterFragment filter = this.filter;
        FilterFragment.FilterSelection selection = this.selection;
        Chip chip = this.chip;

        // Removes from the object list and from the id list by id.
        Objects.requireNonNull(filter);
        // The isRegion flag set when the chip was made decides whether the region lists or the
        // district lists are edited.
        if (selection.isRegion) {
            // Removed by id because later chips' positions are not shifted after a removal.
            filter.selectedRegions.removeIf(region -> region.id == selection.id);
            filter.selectedRegionIds.remove(Long.valueOf(selection.id));
        } else {
            filter.selectedDistricts.removeIf(district -> district.id == selection.id);
            filter.selectedDistrictIds.remove(Long.valueOf(selection.id));
        }
        // The chip is removed from the same group the location chips live in, so the view and the
        // lists stay in step.
        filter.binding.colorChips.removeView(chip);
        filter.listener.onFilterChanged();
    }
}
