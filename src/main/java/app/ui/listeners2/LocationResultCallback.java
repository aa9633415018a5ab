/*
 * Applies the city returned by the save request to the registration fragment, or shows a toast
 * when the request fails.
 */
package app.ui.listeners2;

import android.widget.Toast;

import app.api.callback.ResultCallback;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.model.City;

public class LocationResultCallback implements ResultCallback<City> {
    public final WizardRegisterFragment fragment;
    public final ProgressDialog dialog;

    public LocationResultCallback(WizardRegisterFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNext(City item) {
        // Setting cityPicker to null makes the next city-field tap build a fresh picker dialog;
        // the fragment's city, user.cityId and the city field all take the saved city.
        fragment.cityPicker = null;
        fragment.city = item;
        fragment.user.cityId = item.id;
        fragment.binding.emailInput.setText(item.name);
    }

    @Override
    public void onError(String message) {
        // On error only the toast is shown, and onLoading is left to dismiss the dialog.
        Toast.makeText(fragment.requireContext(), "Impossible de récuperer votre emplacement.",
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean loading) {
        // The dialog is dismissed whenever onLoading is called, whatever the flag says.
        dialog.dismiss();
    }
}
