/*
 * Handles the location permission answer on the registration step by storing it in locationEnabled
 * and, when permission is granted, starting the location lookup.
 */
package app.ui.listeners2;

import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

public final class LocationPermissionCallback implements LocationHelper.ConsentCallback {
    public final WizardRegisterFragment fragment;

    public LocationPermissionCallback(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onResult(boolean enabled) {
        WizardRegisterFragment wizardRegisterFragment = this.fragment;
        wizardRegisterFragment.locationEnabled = enabled;
        // Only a grant shows a progress dialog through the child fragment manager and starts
        // location updates; that dialog goes to LocationCallback, which is responsible for
        // dismissing it.
        if (enabled) {
            ProgressDialog showDialog = ProgressDialog.showDialog(wizardRegisterFragment.getChildFragmentManager());
            wizardRegisterFragment.locationHelper.startLocationUpdates(new LocationCallback(wizardRegisterFragment, showDialog));
        }
    }
}
