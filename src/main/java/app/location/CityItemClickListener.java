/*
 * Handles a tap on a city row in the binding-based picker by storing the tapped city in the shared
 * LocationViewModel and asking that view model to load the city's regions. Unlike the direct
 * listener, it reaches the fragment's state only through its view model.
 */
package app.location;

import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationViewModel;

import com.lanridex.gartetia.model.City;

public final class CityItemClickListener implements LocationAdapter.OnLocationSelectedListener {
    public final CityPickerBindingFragment fragment;

    public CityItemClickListener(CityPickerBindingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLocationSelected(ListItem value) {
        // The list item's value must be a City, or this cast fails.
        City city = (City)value.value;
        CityPickerBindingFragment $this$selectCity = this.fragment;

        // A disabled city is skipped, so no region request starts for it.
        if (!city.disabled) {
            city.setSelected(true);
            LocationViewModel viewModel = $this$selectCity.viewModel;
            // The city is stored before loadRegions runs so that loadRegions reads the new value.
            viewModel.selectedCity.setValue(city);
            viewModel.loadRegions();
        }
    }
}
