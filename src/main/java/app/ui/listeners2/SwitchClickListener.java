/*
 * On click, asks LocationHelper for location permission and hands the answer to a new
 * ToggleListener for this fragment.
 */
package app.ui.listeners2;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

    public final CityLocationFragment owner;

    public SwitchClickListener(CityLocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.locationHelper.requestLocationPermission(new ToggleListener(owner));
    }
}
