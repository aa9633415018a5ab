/*
 * Holds the picker state: the city, region and district lists, each wrapped in a Resource that
 * starts as loading, plus the three chosen values and the loading flags. Each load method posts
 * loading, starts one network request, then posts success with the list or posts error.
 * loadRegions and loadDistricts return early unless a city or region has been chosen first. The
 * delivery flag decides which city endpoint is used.
 */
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

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class LocationViewModel extends AndroidViewModel {

    /**
     * Lists are written with postValue, so the callbacks may deliver from any thread; observers
     * then receive the value on the main thread.
     */
    public final MutableLiveData<Resource<List<City>>> cities = new MutableLiveData<>(Resource.loading());
    public final MutableLiveData<Resource<List<Region>>> regions = new MutableLiveData<>(Resource.loading());
    public final MutableLiveData<Resource<List<District>>> districts = new MutableLiveData<>(Resource.loading());

    public final MutableLiveData<City> selectedCity = new MutableLiveData<>();
    public final MutableLiveData<Region> selectedRegion = new MutableLiveData<>();
    public final MutableLiveData<District> selectedDistrict = new MutableLiveData<>();

    public final MutableLiveData<Boolean> regionsLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> districtsLoading = new MutableLiveData<>(false);

    /**
     * citiesLoading blocks a second city request while one is running; citiesLoaded is set only on
     * success and stops any further request once a list is in hand.
     */
    public boolean citiesLoaded, citiesLoading;
    public boolean delivery;
    public boolean selectionPending;

    public LocationViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCities() {
        // After an error citiesLoaded stays false, so once onLoading has cleared citiesLoading, a
        // later call requests the cities again.
        if (!citiesLoaded && !citiesLoading) {
            citiesLoading = true;
            // Set to loading while the request runs, before any result arrives.
            cities.postValue(Resource.loading());
            BaseNetworkCall<City> cityCall = new BaseNetworkCall<City>() {
                @Override
                public void onSuccess(List<City> source) {
                    cities.postValue(Resource.success(source));
                    citiesLoaded = true;
                }

                @Override
                public void onError(String error) {
                    cities.postValue(Resource.error());
                }

                @Override
                public void onLoading(boolean loading) {
                    // Clears the in-flight flag whatever value it receives.
                    citiesLoading = false;
                }
            };
            // delivery must be set before the first call; the dialog sets it in onCreate.
            if (delivery) {
                ApiClient.profileApi().getDeliveryCities().enqueue(new ListCallback(cityCall));
            } else {
                ApiClient.profileApi().getCities().enqueue(new ListCallback(cityCall));
            }
        }
    }

    public void loadRegions() {
        City city = selectedCity.getValue();
        // Without a chosen city there is nothing to fetch, and the region list keeps its previous
        // value.
        if (city == null) {
            return;
        }

        regionsLoading.postValue(true);
        // The city item shows its own loading state until onLoading clears it; the captured local
        // means the right item is cleared even if the selection changes meanwhile.
        city.setLoading(true);

        regions.postValue(Resource.loading());
        // Read now, so the request targets the city chosen at call time.
        long cityId = city.id;
        BaseNetworkCall<Region> regionCall = new BaseNetworkCall<Region>() {
            @Override
            public void onSuccess(List<Region> source) {
                regions.postValue(Resource.success(source));
            }

            @Override
            public void onError(String error) {
                regions.postValue(Resource.error());
            }

            @Override
            public void onLoading(boolean loading) {
                city.setLoading(false);
                regionsLoading.postValue(false);
            }
        };
        ApiClient.profileApi().getRegions(cityId).enqueue(new ListCallback(regionCall));
    }

    public void loadDistricts() {
        Region region = selectedRegion.getValue();
        if (region == null) {
            return;
        }

        districtsLoading.postValue(true);
        region.setLoading(true);
        districts.postValue(Resource.loading());
        // Read now, so the request targets the region chosen at call time.
        long regionId = region.id;
        BaseNetworkCall<District> districtCall = new BaseNetworkCall<District>() {
            @Override
            public void onSuccess(List<District> source) {
                districts.postValue(Resource.success(source));
                // Re-publishes the same region once the districts arrive, so its observers run
                // again.
                selectedRegion.setValue(region);
            }

            @Override
            public void onError(String error) {
                districts.postValue(Resource.error());
            }

            @Override
            public void onLoading(boolean loading) {
                region.setLoading(false);
                districtsLoading.postValue(false);
            }
        };
        ApiClient.profileApi().getDistricts(regionId).enqueue(new ListCallback(districtCall));
    }
}
