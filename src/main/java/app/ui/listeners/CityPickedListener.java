/*
 * Receives the city chosen in the city picker dialog and stores it in the user activity's city
 * field. It then shows that city's name in the activity's description input.
 */
package app.ui.listeners;

import app.ui.dialog.CityPickerDialog;

import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.model.City;

public final class CityPickedListener implements CityPickerDialog.OnCityPickedListener {

    public final UserActivity userActivity;

    public CityPickedListener(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public final void onCityPicked(City city) {
        UserActivity userActivity = this.userActivity;
        userActivity.city = city;
        // Reading city.name here requires a non-null city.
        userActivity.binding.descriptionInput.setText(city.name);
    }
}
