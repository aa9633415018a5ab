/*
 * Observer that keeps the first tab's text in step with the selected city, showing "Ville" when
 * the value is null. Tab 0 is used without a null check, so it must exist.
 */
package app.ui.location;

import com.lanridex.gartetia.model.City;
import androidx.lifecycle.Observer;

public final class CityTitleObserver implements Observer<Object> {
    public final LocationPickerDialog owner;

    @Override
    public final void onChanged(Object value) {
        LocationPickerDialog owner = this.owner;
        City city = (City) value;

        owner.binding.tabLayout.getTabAt(0).setText(city == null ? "Ville" : city.name);
    }

    public CityTitleObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
