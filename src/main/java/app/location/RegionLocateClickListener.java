/*
 * Turns the region picker's add button into a locate action. A tap requests location permission
 * and passes the answer to a LocationPermissionListener for the same fragment.
 */
package app.location;

import app.ui.adapter.LocationAdapter;

public final class RegionLocateClickListener implements LocationAdapter.OnAddSectorListener {
	public final LocationRegionFragment fragment;

	public RegionLocateClickListener(final LocationRegionFragment locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onAddSector() {
		final LocationRegionFragment locationRegionFragment = this.fragment;
		locationRegionFragment.geocoder.requestLocationPermission(new LocationPermissionListener(locationRegionFragment));
	}
}
