/*
 * Location callback for CompleteProfileFragment. It turns a resolved address into a City with the
 * resolved coordinates and saves it through the profile API, passing the result to
 * ProfileCitySaveCallback. On a location error it shows a snackbar on the fragment's root view and
 * closes the progress dialog.
 */
package app.ui.listeners2;

import util.CallbackFactory;
import app.binding.UiUtils;
import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;
import app.binding.LocationHelper;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

public class CityLookupCallback implements LocationHelper.LocationListener {
    public final CompleteProfileFragment fragment;
    public final ProgressDialog dialog;

    public CityLookupCallback(CompleteProfileFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAddressResolved(ReverseGeocodingResponse response) {
        City city=new City(0,response.address.city);
        city.lat=response.lat;
        city.lng=response.lon;
        ProfileCitySaveCallback callback = new ProfileCitySaveCallback(fragment, dialog);
        ApiClient.profileApi().saveCity(city).enqueue(CallbackFactory.toCallback(callback));
    }

    @Override
    public void onLocationError() {
        UiUtils.makeSnackbar(fragment.rootView, "Impossible de trouver votre ville!");
        // Exceptions from dismiss are ignored, so the error path always finishes after the
        // snackbar.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLocationFinished() {

    }
}
