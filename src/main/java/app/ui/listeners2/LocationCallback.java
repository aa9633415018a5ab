/*
 * Receives the result of a location lookup on the registration step. A resolved address becomes a
 * City that is saved through the profile API, and LocationResultCallback then gets the saved city.
 * The progress dialog passed in stays on screen until either the error path here or
 * LocationResultCallback.onLoading dismisses it.
 */
package app.ui.listeners2;

import util.CallbackFactory;
import app.binding.LocationHelper;
import app.binding.UiUtils;
import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

public class LocationCallback implements LocationHelper.LocationListener {

    public final ProgressDialog dialog;
    public final WizardRegisterFragment fragment;

    public LocationCallback(WizardRegisterFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onLocationError() {
        UiUtils.showSnackbar(fragment.binding.scrollView, "Impossible de trouver votre ville!");
        // No save request follows on this path, so the dialog is dismissed here instead of by
        // LocationResultCallback.
        this.dialog.dismiss();
    }

    @Override
    public void onAddressResolved(ReverseGeocodingResponse response) {
        // The City starts with id 0 and takes the resolved city name and coordinates; the server's
        // reply to saveCity, not this local object, is what LocationResultCallback stores in the
        // fragment.
        City city = new City(0L, response.address.city);
        city.lat = response.lat;
        city.lng = response.lon;
        WizardRegisterFragment wizardRegisterFragment = fragment;
        ProgressDialog progressDialog = this.dialog;
        int unused = wizardRegisterFragment.DEFAULT_STATE;
        ApiClient.profileApi().saveCity(city).enqueue(CallbackFactory.toCallback(new LocationResultCallback(wizardRegisterFragment, progressDialog)));
    }

    /**
     * Runs after either outcome; the dialog is left as the outcome left it.
     */
    @Override
    public void onLocationFinished() {

    }
}
