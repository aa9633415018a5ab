/*
 * Marks a tapped district as selected and stores it in the view model, after linking it to the
 * selected region and that region to the selected city. Disabled districts are ignored.
 */
package app.location;

import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

public final class DistrictItemClickListener implements LocationAdapter.OnLocationSelectedListener {
	public final DistrictStepFragment fragment;

	public DistrictItemClickListener(final DistrictStepFragment locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onLocationSelected(final ListItem listItem) {
        final DistrictStepFragment locationRegionFragment = this.fragment;
        final District district = (District) listItem.value;
        if (!district.isDisabled()) {
            district.selected = true;
            // selected is set as a plain field, so notifyChange is needed for data-bound views of
            // this district to redraw.
            district.notifyChange();
            final LocationViewModel viewModel = locationRegionFragment.viewModel;
            // The pending flag is set before the city and region checks. It stays set even when
            // one of them is missing and no district gets stored.
            viewModel.selectionPending = true;
            final City city = viewModel.selectedCity.getValue();
            if (city != null) {
                final Region region = viewModel.selectedRegion.getValue();
                if (region != null) {
                    // The city-region-district chain is complete before setValue, so observers of
                    // selectedDistrict receive it fully linked.
                    region.city = city;
                    district.region = region;
                    viewModel.selectedDistrict.setValue(district);
                }
            }
        }
	}
}
