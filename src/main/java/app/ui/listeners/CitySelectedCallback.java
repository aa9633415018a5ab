/*
 * Stores a city picked in the registration dialog on both the activity and its user, and shows the
 * city name in the emailInput field.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.RegisterActivity;
import com.lanridex.gartetia.model.City;

import app.ui.dialog.CityPickerDialog;

public final class CitySelectedCallback implements CityPickerDialog.OnCityPickedListener {

    public final RegisterActivity activity;

    public CitySelectedCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCityPicked(City city) {
        activity.currentUser.cityId = city.id;
        // RegisterSubmitClickListener reads selectedCity to decide whether a city was chosen.
        activity.selectedCity = city;
        activity.binding.emailInput.setText(city.name);
    }
}
