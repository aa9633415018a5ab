package app.location;

import app.ui.adapter.LocationAdapter;

/**
 * Forwards a tapped region to LocationRegionFragment2.selectRegion.
 */
public final class RegionSelectListener implements LocationAdapter.OnLocationSelectedListener {
	public final LocationRegionFragment2 fragment;

	public RegionSelectListener(final LocationRegionFragment2 locationRegionFragment) {
		this.fragment = locationRegionFragment;
	}

	@Override
	public final void onItemClick(final ListItem listItem) {
        final LocationRegionFragment2 locationRegionFragment = this.fragment;
        locationRegionFragment.selectRegion(listItem);
	}
}
