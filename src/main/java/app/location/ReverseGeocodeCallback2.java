/*
 * Finishes RegionFragment's locate action. When an address for the user's position comes back, it
 * closes the waiting dialog, builds a Region from the coordinates, suburb and city name, and asks
 * the profile API to create it under the selected city. A second progress dialog then stays open
 * until a result LiveData holds a value. ConnectionErrorObserver turns that value into a dismissal
 * and, when it is false, a no-connection toast.
 */
package app.location;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;
import app.ui.location.LocationViewModel;
import app.ui.location.RegionSelectCallback;

import util.CallbackFactory;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

public class ReverseGeocodeCallback2 implements LocationHelper.LocationListener {

    public final RegionFragment fragment;
    public final ProgressDialog loadingDialog;

    public ReverseGeocodeCallback2(RegionFragment fragment, ProgressDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onLocationError() {
        // Exceptions from dismiss are ignored so the error toast still appears.
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {}
        Toast.makeText(fragment.requireContext(), R.string.no_connection_long, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddressResolved(ReverseGeocodingResponse reverseGeocodingResponse) {
        // The first dialog is closed before the suburb check, so it goes away even when no region
        // can be built.
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {}

        //試圖找回附近行政區失敗
        if (reverseGeocodingResponse.address.subUrb == null) {
            Toast.makeText(fragment.requireContext(), R.string.unable_to_find_region, Toast.LENGTH_LONG).show();
            return;
        }

        //創建Region類別來編載行政區資料狀態
        Region region = new Region();
        region.lat = reverseGeocodingResponse.lat;
        region.lng = reverseGeocodingResponse.lon;
        region.name = reverseGeocodingResponse.address.subUrb;
        region.cityName = reverseGeocodingResponse.address.city;

        // Shown before the request is sent, and closed only by ConnectionErrorObserver once result
        // gets a value.
        ProgressDialog progressDialog = ProgressDialog.showDialog(fragment.getParentFragmentManager());
        LocationViewModel viewModel = fragment.viewModel;
        // Starting at null keeps the observer from acting until either the no-city branch or
        // RegionSelectCallback sets a value.
        MutableLiveData<Boolean> result = new MutableLiveData<>(null);
        // With no selected city there is no cityId to create the region under, so result is set to
        // false at once. Because LiveData hands its current value to a new active observer, the
        // observer below still closes the dialog and shows the toast.
        if (viewModel.selectedCity.getValue() == null) {
            result.setValue(Boolean.FALSE);
        } else {
            region.cityId = viewModel.selectedCity.getValue().id;
            RegionSelectCallback callback = new RegionSelectCallback(viewModel, result);
            // The request runs asynchronously; result and the view model go to
            // RegionSelectCallback, which is wrapped as a network callback by CallbackFactory.
            ApiClient.profileApi().createRegion(region).enqueue(CallbackFactory.toCallback(callback));
        }
        // Observing with the view lifecycle owner drops the observer if the view is destroyed
        // before the request ends.
        result.observe(fragment.getViewLifecycleOwner(), new ConnectionErrorObserver(fragment, progressDialog));
    }

    @Override
    public void onLocationFinished() {

    }
}
