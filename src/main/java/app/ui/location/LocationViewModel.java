package app.ui.location;

import android.app.Application;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import e.s.a;
import e.s.s;

import java.util.List;

/**
 * Shared state for the location picker: the three lists, the three selections and their loading
 * flags.
 */
public class LocationViewModel extends a {

    public final s<Resource<List<City>>> cities = new s<>(Resource.loading());
    public final s<Resource<List<Region>>> regions = new s<>(Resource.loading());
    public final s<Resource<List<District>>> districts = new s<>(Resource.loading());

    public final s<City> selectedCity = new s<>();
    public final s<Region> selectedRegion = new s<>();
    public final s<District> selectedDistrict = new s<>();

    public final s<Boolean> regionsLoading = new s<>(false);
    public final s<Boolean> districtsLoading = new s<>(false);

    /**
     * Cities are fetched once per view model; these two flags guard against a repeat or
     * overlapping call.
     */
    public boolean citiesLoaded, citiesLoading;
    public boolean delivery;
    public boolean selectionPending;

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCities() {
        if (!citiesLoaded && !citiesLoading) {
            citiesLoading = true;
            // Set to error while the request runs, before any result arrives.
            cities.j(Resource.error());
            BaseNetworkCall<City> cityCall = new BaseNetworkCall<City>() {
                @Override
                public void onSuccess(List<City> source) {
                    cities.j(Resource.success(source));
                    // Set only on success, so an error leaves the next loadCities call free to
                    // retry.
                    citiesLoaded = true;
                }

                @Override
                public void onError(String error) {
                    cities.j(Resource.empty());
                }

                @Override
                public void onLoading(boolean loading) {
                    // Clears the in-flight flag whatever value arrives, so a new call is allowed
                    // once this one reports loading.
                    citiesLoading = false;
                }
            };
            if (delivery) {
                ApiClient.profileApi().getDeliveryCities().k1(new ListCallback(cityCall));
            } else {
                ApiClient.profileApi().getCities().k1(new ListCallback(cityCall));
            }
        }
    }

    public void loadRegions() {
        // Does nothing until a city is selected.
        City city = selectedCity.d();
        if (city == null) {
            return;
        }

        regionsLoading.j(true);
        // The city item carries its own loading flag for the row that was tapped.
        city.setLoading(true);

        regions.j(Resource.error());
        // The id is read now so the request targets the city selected at call time.
        long cityId = city.id;
        BaseNetworkCall<Region> regionCall = new BaseNetworkCall<Region>() {
            @Override
            public void onSuccess(List<Region> source) {
                regions.j(Resource.success(source));
            }

            @Override
            public void onError(String error) {
                regions.j(Resource.empty());
            }

            @Override
            public void onLoading(boolean loading) {
                city.setLoading(false);
                regionsLoading.j(false);
            }
        };
        ApiClient.profileApi().getRegions(cityId).k1(new ListCallback(regionCall));
    }

    public void loadDistricts() {
        Region region = selectedRegion.d();
        if (region == null) {
            return;
        }

        districtsLoading.j(true);
        region.setLoading(true);
        districts.j(Resource.error());
        long regionId = region.id;
        BaseNetworkCall<District> districtCall = new BaseNetworkCall<District>() {
            @Override
            public void onSuccess(List<District> source) {
                districts.j(Resource.success(source));
                // Re-posts the same region so observers of the selection react once the districts
                // are in.
                selectedRegion.m(region);
            }

            @Override
            public void onError(String error) {
                districts.j(Resource.empty());
            }

            @Override
            public void onLoading(boolean loading) {
                region.setLoading(false);
                districtsLoading.j(false);
            }
        };
        ApiClient.profileApi().getDistricts(regionId).k1(new ListCallback(districtCall));
    }
}
