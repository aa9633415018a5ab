/*
 * Handles the result of saving the located city for CompleteProfileFragment. On success it sets
 * selectedCity, the user's city and id and the city field, then reports to the host, just as
 * picking a city by hand does. On error it shows a toast.
 */
package app.ui.listeners2;

import android.widget.Toast;

import app.api.callback.ResultCallback;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.model.City;

public class ProfileCitySaveCallback implements ResultCallback<City> {
    public final CompleteProfileFragment fragment;
    public final ProgressDialog dialog;

    public ProfileCitySaveCallback(CompleteProfileFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNext(City city) {
        fragment.selectedCity=city;
        fragment.progressDialog=null;
        fragment.user.city=city;
        fragment.user.cityId=city.id;
        fragment.cityField.setText(city.name);
        fragment.listener.onCitySelected(city);
    }

    @Override
    public void onError(String error) {
        Toast.makeText(fragment.requireContext(), "Impossible de récuperer votre emplacement.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean loading){
        // Each loading change closes the progress dialog, and any error from dismiss is ignored.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
