/*
 * Adapter row-tap hook for the region picker. It keeps no state of its own, so the fragment alone
 * decides what a selection does.
 */
package app.location;

import app.ui.adapter.LocationAdapter;

/**
 * Forwards a tapped region to LocationRegionFragment.selectRegion.
 */
public final class RegionSelectListener implements LocationAdapter.OnLocationSelectedListener {
	public final LocationRegionFragment fragment;

	public RegionSelectListener(final LocationRegionFragment locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onLocationSelected(final ListItem listItem) {
        final LocationRegionFragment locationRegionFragment = this.fragment;
        locationRegionFragment.selectRegion(listItem);
	}
}
