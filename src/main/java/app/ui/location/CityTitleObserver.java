package app.ui.location;

import com.lanridex.gartetia.model.City;

import e.s.t;

public final class CityTitleObserver implements t {
    public final LocationPickerDialog owner;

    @Override
    public final void d(Object value) {
        LocationPickerDialog owner = this.owner;
        City city = (City) value;

        // The first tab shows the city name, or a placeholder when none is chosen.
        owner.binding.tabLayout.g(0).b(city == null ? "Ville" : city.name);
    }

    public CityTitleObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
