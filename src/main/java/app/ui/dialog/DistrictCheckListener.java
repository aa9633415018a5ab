/*
 * Keeps a location filter dialog's district selection in step with one district checkbox. The
 * district at index in the region's list gets the new selected flag and is added to or removed
 * from the dialog's id and district collections. The filter is then applied again on every toggle.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.Objects;

public final class DistrictCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final LocationFilterDialog.RegionAdapter.DistrictHolder holder;
    public final Region region;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        LocationFilterDialog.RegionAdapter.DistrictHolder holder1 = this.holder;
        Region region1 = this.region;
        int i = this.index;
        Objects.requireNonNull(holder1);
        District district = region1.districts.get(i);
        district.selected = selected;
        if (selected) {
            holder1.adapter.dialog.selectedDistrictIds.add(district.id);
            holder1.adapter.dialog.selectedDistricts.add(district);
        } else {
            // The boxed Long makes this a remove-by-value call on the id collection.
            holder1.adapter.dialog.selectedDistrictIds.remove(Long.valueOf(district.id));
            holder1.adapter.dialog.selectedDistricts.remove(district);
        }
        LocationFilterDialog.applyFilter(holder1.adapter.dialog);
    }

    public DistrictCheckListener(LocationFilterDialog.RegionAdapter.DistrictHolder districtHolder, Region region, int i) {
        this.holder = districtHolder;
        this.region = region;
        this.index = i;
    }
}
