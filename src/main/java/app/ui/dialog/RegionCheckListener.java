/*
 * Keeps a region's checkbox, its selected flag and the location filter dialog's two selection
 * collections in step. After every change it applies the dialog's filter again.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.Region;

public final class RegionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LocationFilterDialog.RegionAdapter adapter;
    public final Region region;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean state) {
        region.selected = state;
        // Checking adds the region to both collections and unchecking removes it from both. The
        // two collections are only changed together.
        if (state) {
            adapter.dialog.selectedRegionIds.add(Long.valueOf(region.id));
            adapter.dialog.selectedRegions.add(region);
        } else {
            adapter.dialog.selectedRegionIds.remove(Long.valueOf(region.id));
            adapter.dialog.selectedRegions.remove(region);
        }
        LocationFilterDialog.applyFilter(adapter.dialog);
    }

    public RegionCheckListener(LocationFilterDialog.RegionAdapter adapter, Region region) {
        this.adapter = adapter;
        this.region = region;
    }
}
