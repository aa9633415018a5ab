/*
 * Applies a city chosen in the picker to the registration fragment by setting the user's cityId
 * and the fragment's city, and by showing the city name in the emailInput view, which serves as
 * the city field.
 */
package app.ui.listeners2;

import app.ui.dialog.CityPickerDialog;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

public final class WizardCityPickedListener implements CityPickerDialog.OnCityPickedListener {
    public final WizardRegisterFragment fragment;

    public WizardCityPickedListener(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onCityPicked(City city) {
        WizardRegisterFragment wizardRegisterFragment = this.fragment;
        User user = wizardRegisterFragment.user;
        user.cityId = city.id;
        wizardRegisterFragment.city = city;
        wizardRegisterFragment.binding.emailInput.setText(city.name);
    }
}
