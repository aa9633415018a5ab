/*
 * Copies the city picked in a dialog into the profile fragment: the user's cityId, the visible
 * city field and selectedCity, then passes the same city to the host listener's onCitySelected.
 */
package app.ui.listeners2;

import app.ui.dialog.CityPickerDialog;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

public final class CityPickedListener implements CityPickerDialog.OnCityPickedListener {
    public final CompleteProfileFragment fragment;

    public CityPickedListener(CompleteProfileFragment completeProfileFragment) {
        this.fragment = completeProfileFragment;
    }

    public final void onCityPicked(City city) {
        CompleteProfileFragment completeProfileFragment = this.fragment;
        User user = completeProfileFragment.user;
        user.cityId = city.id;
        completeProfileFragment.cityField.setText(city.name);
        completeProfileFragment.selectedCity = city;
        // The host is told at once, so picking a city advances the host without a Continue tap;
        // ContinueClickListener later reports the same selectedCity again.
        completeProfileFragment.listener.onCitySelected(city);
    }
}
