/*
 * Receives the location consent result for RegionFragment and stores it in the loading flag. When
 * consent is given, it shows a progress dialog and starts location updates with
 * ReverseGeocodeCallback2, which closes that dialog on error or once an address arrives.
 */
package app.location;

import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

public final class LocationStateListener implements LocationHelper.ConsentCallback {
	public final RegionFragment fragment;

	public LocationStateListener(final RegionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(final boolean loading) {
		final RegionFragment fragment = this.fragment;
		fragment.loading = loading;
		if (fragment.loading) {
			final ProgressDialog newInstance = ProgressDialog.newInstance(false);
			newInstance.show(fragment.getParentFragmentManager(), newInstance.getTag());
			fragment.geocoder.startLocationUpdates(new ReverseGeocodeCallback2(fragment, newInstance));
		}
	}
}
