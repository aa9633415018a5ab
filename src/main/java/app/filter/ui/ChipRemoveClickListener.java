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

        // Removes by position from the object list but by value from the id list.
        Objects.requireNonNull(filter);
        if (selection.isRegion) {
            // selection.position must still match the current list index; later chips' positions
            // are not shifted after a removal.
            filter.selectedRegions.remove(selection.position);
            filter.selectedRegionIds.remove(Long.valueOf(selection.id));
        } else {
            filter.selectedDistricts.remove(selection.position);
            filter.selectedDistrictIds.remove(Long.valueOf(selection.id));
        }
        // The chip is removed from the view here because the selection is not rebuilt.
        filter.binding.colorChips.removeView(chip);
        filter.listener.onFilterChanged();
    }
}
