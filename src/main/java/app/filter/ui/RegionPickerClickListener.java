/*
 * Opens the location dialog from the count text. It hands the dialog the bound regions, the
 * current region and district id lists, and a RegionSelectionListener that writes the result back
 * to this fragment.
 */
package app.filter.ui;

import android.view.View;

import app.ui.dialog.LocationFilterDialog;

import com.lanridex.gartetia.model.FilterData;
import com.lanridex.gartetia.model.Region;

import java.util.List;

public final class RegionPickerClickListener implements View.OnClickListener {
    public final FilterFragment filter;

    public RegionPickerClickListener(FilterFragment filter) {
        this.filter = filter;
    }

    public final void onClick(View view) {
        FilterFragment fragment = this.filter;
        FilterData filterData = fragment.filterData;
        // Does nothing until filter data with at least one region is bound.
        if (filterData != null && filterData.regions.size() != 0) {
            List<Region> regions = fragment.filterData.regions;
            List<Long> regionIds = fragment.selectedRegionIds;
            List<Long> districtIds = fragment.selectedDistrictIds;
            RegionSelectionListener listener = new RegionSelectionListener(fragment);
            LocationFilterDialog newInstance = new LocationFilterDialog();
            newInstance.regions = regions;
            // The fragment's own list objects are passed, not copies, so the dialog sees the same
            // instances that RegionSelectionListener later clears and refills.
            newInstance.selectedRegionIds = regionIds;
            newInstance.selectedDistrictIds = districtIds;
            newInstance.listener = listener;
            // The dialog is shown through the activity's fragment manager.
            newInstance.show(fragment.requireActivity().getSupportFragmentManager(), newInstance.getTag());
        }
    }
}
