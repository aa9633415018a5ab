/*
 * Opens the city picker for the registration step. The dialog is created on the first tap and
 * reused while the fragment's cityPicker field holds it.
 */
package app.ui.listeners2;

import android.view.View;

import app.ui.dialog.CityPickerDialog;

public final class WizardCityClickListener implements View.OnClickListener {
    public final WizardRegisterFragment fragment;

    public WizardCityClickListener(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onClick(View view) {
        WizardRegisterFragment wizardRegisterFragment = this.fragment;
        // LocationResultCallback sets cityPicker to null after a location-based city is saved, so
        // the next tap builds a new dialog here.
        if (wizardRegisterFragment.cityPicker == null) {
            wizardRegisterFragment.cityPicker = new CityPickerDialog(wizardRegisterFragment.requireContext(), new WizardCityPickedListener(wizardRegisterFragment));
        }
        wizardRegisterFragment.cityPicker.show();
    }
}
