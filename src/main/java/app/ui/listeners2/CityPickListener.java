/*
 * Passes the city chosen in CityPickerDialog straight to the fragment's listener, so
 * owner.listener must be set before a pick arrives.
 */
package app.ui.listeners2;

import app.ui.dialog.CityPickerDialog;

import com.lanridex.gartetia.model.City;

public final class CityPickListener implements CityPickerDialog.OnCityPickedListener {

    public final CityLocationFragment owner;

    public CityPickListener(CityLocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCityPicked(City city) {
        owner.listener.onCitySelected(city);
    }
}
