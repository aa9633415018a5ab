/*
 * Result callback for a city lookup during registration on RegisterActivity. On success it stores
 * the city on the activity, puts the city id on currentUser, and writes the city name into
 * emailInput. On error it shows a long toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import app.api.callback.ResultCallback;
import app.ui.dialog.ProgressDialog;
import com.lanridex.gartetia.activity.RegisterActivity;
import com.lanridex.gartetia.model.City;

public class RegisterCityCallback implements ResultCallback<City> {
    private final RegisterActivity activity;
    private final ProgressDialog progressDialog;

    public RegisterCityCallback(RegisterActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }


    @Override
    public void onNext(City cityNameResponse) {
        // The activity's progressDialog reference is cleared here, while the dialog held by this
        // callback is dismissed in onLoading.
        activity.progressDialog = null;
        activity.selectedCity = cityNameResponse;
        activity.currentUser.cityId = cityNameResponse.id;
        activity.binding.emailInput.setText(cityNameResponse.name);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(activity, "Impossible de récuperer votre emplacement.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean isLoading) {
        // dismiss failures are ignored
        try {
            // Every loading change, start or end, dismisses the dialog, and a failed dismiss is
            // swallowed.
            progressDialog.dismiss();
        } catch (Exception ignored) {}
    }
}
