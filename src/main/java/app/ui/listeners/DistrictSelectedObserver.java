/*
 * Observer that applies a chosen District to the activity's annonce and remembers it as the user's
 * district. It copies the district's ids, coordinates, region and city into the annonce, refreshes
 * the bound location display, and saves a reduced copy as JSON in preferences.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import app.api.ApiClient;
import app.binding.PreferenceHelper;

import java.util.Objects;

public final class DistrictSelectedObserver implements Observer<Object> {
    public final AnnonceActivity activity;

    @Override
    public final void onChanged(Object object) {
        AnnonceActivity activity = this.activity;
        // The observed value must be a District; any other type throws ClassCastException.
        District district = (District) object;
        Annonce annonce = activity.annonce;
        long districtId = district.id;
        annonce.districtId = districtId;
        Region region = district.region;
        annonce.city = region.city;
        annonce.cityId = region.cityId;
        annonce.region = region;
        annonce.regionId = district.regionId;
        annonce.lat = district.lat;
        annonce.lng = district.lng;
        // Builds the reduced copy for storage: new District, Region and City objects carrying just
        // id and name, so coordinates and other fields stay out of the saved JSON.
        District newDistrict = new District(districtId, district.name);
        Region newRegion = new Region(region.id, region.name);
        newDistrict.region = newRegion;
        City city = district.region
                .city;
        newRegion.city = new City(city.id, city.name);
        Annonce selected = activity.annonce;
        // The annonce keeps the full district object, while only the reduced copy is persisted.
        selected.district = district;
        // The location chip list is emptied and a data-binding property change is signalled so
        // bound views read the new location.
        selected.locationChip.clear();
        selected.notifyPropertyChanged(105);
        PreferenceHelper prefs = PreferenceHelper.getInstance(activity);
        Objects.requireNonNull(prefs);
        prefs.putString("key_user_district", ApiClient
                .buildGson()
                .create()
                .toJson(newDistrict));
    }

    public DistrictSelectedObserver(AnnonceActivity activity) {
        this.activity = activity;
    }
}
