/*
 * Handles the result of saving the located city for CityLocationFragment: on success it clears the
 * fragment's picker reference and passes the saved city to the host, and on error it shows a
 * toast.
 */
package app.ui.listeners2;

import android.widget.Toast;

import app.api.callback.ResultCallback;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.model.City;

public class CitySelectCallback implements ResultCallback<City> {
    public final CityLocationFragment fragment;
    public final ProgressDialog dialog;

    public CitySelectCallback(CityLocationFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onNext(City city) {
        fragment.progressDialog = null;
        fragment.listener.onCitySelected(city);
    }

    @Override
    public void onError(String error) {
        Toast.makeText(fragment.requireContext(), "Impossible de récuperer votre emplacement.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoading(boolean loading) {
        // Each loading change dismisses the progress dialog, and any exception from dismiss is
        // ignored.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
