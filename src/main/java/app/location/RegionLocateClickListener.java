package app.location;

import app.ui.adapter.LocationAdapter;

/**
 * Asks for location consent before locating the user's region.
 */
public final class RegionLocateClickListener implements LocationAdapter.OnAddSectorListener {
	public final LocationRegionFragment2 fragment;

	public RegionLocateClickListener(final LocationRegionFragment2 locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onClick() {
		final LocationRegionFragment2 locationRegionFragment = this.fragment;
		locationRegionFragment.geocoder.requestConsent(new LocationPermissionListener(locationRegionFragment));
	}
}
