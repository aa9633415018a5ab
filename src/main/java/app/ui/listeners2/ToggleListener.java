/*
 * Stores the permission answer on the fragment, then calls loadCurrentCity whether or not
 * permission was granted.
 */
package app.ui.listeners2;

import app.binding.LocationHelper;

public final class ToggleListener implements LocationHelper.ConsentCallback {

    public final CityLocationFragment fragment;

    public ToggleListener(CityLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean value) {
        fragment.locationGranted = value;
        fragment.loadCurrentCity();
    }
}
