/*
 * Handles the location consent result on the profile screen. The result is always stored on the
 * fragment. When consent is granted, a progress dialog is shown and location updates start with a
 * CityLookupCallback that receives that dialog.
 */
package app.ui.listeners2;

import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

public final class ChildFragmentToggleListener implements LocationHelper.ConsentCallback {

    public final CompleteProfileFragment owner;

    public ChildFragmentToggleListener(CompleteProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean value) {
        owner.locationGranted = value;
        if (value) {
            ProgressDialog dialog = ProgressDialog.showDialog(owner.getChildFragmentManager());
            owner.locationHelper.startLocationUpdates(new CityLookupCallback(owner, dialog));
        }
    }
}
