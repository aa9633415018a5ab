/*
 * Receives the location consent result for the region picker and stores it in the fragment's
 * updating flag. When consent is given, it shows a progress dialog and starts location updates,
 * passing that dialog and the fragment to a ReverseGeocodeCallback.
 */
package app.location;

import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

public final class LocationPermissionListener implements LocationHelper.ConsentCallback {
	public final LocationRegionFragment fragment;

	public LocationPermissionListener(final LocationRegionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(final boolean updating) {
		final LocationRegionFragment fragment = this.fragment;
		fragment.updating = updating;
		// The branch reads the stored flag, so nothing is shown or started when consent is
		// refused.
		if (fragment.updating) {
			final ProgressDialog newInstance = ProgressDialog.newInstance(false);
			newInstance.show(fragment.getParentFragmentManager(), newInstance.getTag());
			fragment.geocoder.startLocationUpdates(new ReverseGeocodeCallback(fragment, newInstance));
		}
	}
}
