package app.location;

import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

/**
 * On granted consent, shows a non-cancelable progress dialog and starts reverse geocoding.
 */
public final class LocationPermissionListener implements LocationHelper.ConsentCallback {
	public final LocationRegionFragment2 fragment;

	public LocationPermissionListener(final LocationRegionFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(final boolean updating) {
		final LocationRegionFragment2 fragment = this.fragment;
		// Stored on the fragment so the latest consent answer can be read later.
		fragment.updating = updating;
		if (fragment.updating) {
			final ProgressDialog newInstance = ProgressDialog.newInstance(false);
			newInstance.D(fragment.getParentFragmentManager(), newInstance.getTag());
			fragment.geocoder.reverseGeocode(new ReverseGeocodeCallback(fragment, newInstance));
		}
	}
}
