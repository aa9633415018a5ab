/*
 * The end icon of the phone field uses this: a tap asks for location permission, and
 * LocationPermissionCallback receives the answer.
 */
package app.ui.listeners2;

import android.view.View;

public final class LocationClickListener implements View.OnClickListener {
    public final WizardRegisterFragment fragment;

    public LocationClickListener(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onClick(View view) {
        WizardRegisterFragment wizardRegisterFragment = this.fragment;
        wizardRegisterFragment.locationHelper.requestLocationPermission(new LocationPermissionCallback(wizardRegisterFragment));
    }
}
