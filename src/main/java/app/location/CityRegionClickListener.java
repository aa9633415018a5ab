/*
 * Routes a tapped location row straight to the district fragment's onDistrictSelected, passing the
 * ListItem unchanged so that method decides what the selection means.
 */
package app.location;

import app.ui.adapter.LocationAdapter;

public final class CityRegionClickListener implements LocationAdapter.OnLocationSelectedListener {
	public final DistrictFragment fragment;

	public CityRegionClickListener(final DistrictFragment districtFragment) {
		this.fragment = districtFragment;
	}

	@Override
	public final void onLocationSelected(final ListItem listItem) {
		final DistrictFragment districtFragment = this.fragment;
		districtFragment.onDistrictSelected(listItem);
	}
}
