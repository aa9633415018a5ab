/*
 * Handles a tap on a city row: the tapped item's value is treated as a City and, unless that city
 * is disabled, it is marked selected and passed to the fragment's chooseCity.
 */
package app.location;

import app.ui.adapter.LocationAdapter;

import com.lanridex.gartetia.model.City;

public final class CityClickListener implements LocationAdapter.OnLocationSelectedListener {
    public final CityPickerFragment fragment;

    public CityClickListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationSelected(ListItem value) {
        // The cast assumes the adapter only holds City items; any other value type throws
        // ClassCastException.
        City city = (City)value.value;
        CityPickerFragment $this$selectCity = this.fragment;

        // A disabled city is ignored entirely; it is neither marked nor chosen.
        if (!city.disabled) {
            city.setSelected(true);
            $this$selectCity.chooseCity(city);
        }
    }
}
