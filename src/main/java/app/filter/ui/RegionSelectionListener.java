/*
 * Receives the location dialog's result. A region pick and a district pick each clear all four
 * location lists first, then fill only their own pair, so regions and districts are never selected
 * together. The host is notified after either pick.
 */
package app.filter.ui;

import app.ui.dialog.LocationFilterDialog;

import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.List;

public final class RegionSelectionListener implements LocationFilterDialog.OnLocationFilterListener {
    public final FilterFragment filter;

    public RegionSelectionListener(FilterFragment filter) {
        this.filter = filter;
    }

    /**
     * Cancelling keeps the current location selection.
     */
    public final void onCancelled(String message) {
    }

    public final void onRegionPicked(List<Region> list) {
        FilterFragment fragment = this.filter;
        // For example, picking two regions while three districts are selected leaves two regions
        // and no districts.
        fragment.selectedRegions.clear();
        fragment.selectedRegionIds.clear();
        fragment.selectedDistricts.clear();
        fragment.selectedDistrictIds.clear();

        for (Region region : list) {
            fragment.selectedRegions.add(region);
            // The id is added next to its object so the two region lists stay parallel.
            fragment.selectedRegionIds.add(region.id);
        }
        fragment.listener.onFilterChanged();
    }

    public final void onDistrictPicked(List<District> list) {
        FilterFragment fragment = this.filter;
        fragment.selectedRegions.clear();
        fragment.selectedRegionIds.clear();
        fragment.selectedDistricts.clear();
        fragment.selectedDistrictIds.clear();

        for (District district : list) {
            fragment.selectedDistricts.add(district);
            // The district ids are kept parallel to the district objects, as
            // ChipRemoveClickListener expects when it removes by id.
            fragment.selectedDistrictIds.add(district.id);
        }
        fragment.listener.onFilterChanged();
    }
}
