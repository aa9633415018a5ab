/*
 * Applies a district picked through LocationViewModel to the listing being edited and stores it as
 * the user's default location. The listing gets the district with its region, city, ids and
 * coordinates. A copy that holds only the ids and names of district, region and city is serialized
 * with Gson into preferences under "key_user_district".
 */
package annonce.create;

import app.api.ApiClient;
import app.binding.PreferenceHelper;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;
import androidx.lifecycle.Observer;

public final class DistrictObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public DistrictObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AdCreateFragment fragment = this.fragment;
        District district = (District) obj;
        Annonce annonce = fragment.adViewModel.annonce;
        // Chained assignment: sets the listing's districtId and keeps the same id for the saved
        // copy.
        long districtId = annonce.districtId = district.id;
        Region region = district.region;
        // City and cityId are taken from the region, while regionId is read from the district
        // itself.
        annonce.city = region.city;
        annonce.cityId = region.cityId;
        annonce.region = region;
        annonce.regionId = district.regionId;
        annonce.lat = district.lat;
        annonce.lng = district.lng;
        // Reduced copy of the district that is persisted as the user's default location
        District savedDistrict = new District(districtId, district.name);
        savedDistrict.region = new Region(region.id, region.name);
        City city = district.region.city;
        savedDistrict.region.city = new City(city.id, city.name);
        annonce.district = district;
        // locationChip is cleared first, then a binding property change is raised so views bound
        // to the listing pick up the new location.
        annonce.locationChip.clear();
        annonce.notifyPropertyChanged(105);
        PreferenceHelper.getInstance(fragment.requireContext())
                .putString("key_user_district", ApiClient.buildGson().create().toJson(savedDistrict));
    }
}
