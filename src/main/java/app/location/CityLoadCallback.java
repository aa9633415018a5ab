/*
 * Handles the city list request for the city picker. A success appends the cities to the picker's
 * static list, shows the list view and draws it. A failure reveals the offline view. Every loading
 * change hides the progress view and clears the pending-selection flag.
 */
package app.location;

import android.view.View;

import app.api.callback.BaseNetworkCall;

import com.lanridex.gartetia.model.City;

import java.util.List;

public class CityLoadCallback extends BaseNetworkCall<City> {

    public final CityPickerFragment view;

    public CityLoadCallback(CityPickerFragment view) {
        this.view = view;
    }

    @Override
    public void onSuccess(List<City> data) {
        // The static list is shared by all picker instances, and showCities runs only after the
        // append so it sees the new entries.
        CityPickerFragment.cities.addAll(data);
        view.recyclerView.setVisibility(View.VISIBLE);
        view.showCities();
    }

    @Override
    public void onError(String message) {
        view.offlineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoading(boolean loading) {
        view.hasPendingSelection = false;
        view.progressView.setVisibility(View.GONE);

        // The indicator is hidden while loading is true and shown once it turns false.
        if (loading) {
            view.indicatorView.setVisibility(View.GONE);
        } else {
            view.indicatorView.setVisibility(View.VISIBLE);
        }
    }
}
