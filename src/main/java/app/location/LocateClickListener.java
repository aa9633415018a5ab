/*
 * Turns the region list's add button into a locate action: a tap asks for location permission and
 * hands the answer to a LocationStateListener for this fragment.
 */
package app.location;

import app.ui.adapter.LocationAdapter;

public final class LocateClickListener implements LocationAdapter.OnAddSectorListener {
	public final RegionFragment fragment;

	public LocateClickListener(final RegionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAddSector() {
        final RegionFragment fragment = this.fragment;
        fragment.geocoder.requestLocationPermission(new LocationStateListener(fragment));
	}
}
