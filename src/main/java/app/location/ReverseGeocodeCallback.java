/*
 * Receives the outcome of locating the user. When the address has a suburb, it builds a Region
 * from the coordinates and address names for the fragment's city. It then sends a create-region
 * request under a new progress dialog, and the result is handled by RegionAddCallback.
 */
package app.location;

import android.widget.Toast;

import app.api.ApiClient;
import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;
import util.CallbackFactory;

public class ReverseGeocodeCallback implements LocationHelper.LocationListener {
    public final LocationRegionFragment fragment;
    public final ProgressDialog dialog;

    public ReverseGeocodeCallback(LocationRegionFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onLocationFinished() {
        try {
            // This dismisses the dialog passed to the constructor, not the one opened in
            // onAddressResolved.
            dialog.dismiss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onLocationError() {
        Toast.makeText(fragment.requireContext(), R.string.no_connection_long, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddressResolved(ReverseGeocodingResponse geocodingResponse) {
        // Without a suburb there is no region name, so the user is told and no request is made.
        if (geocodingResponse.address.subUrb == null) {
            Toast.makeText(fragment.requireContext(), R.string.unable_to_find_region, Toast.LENGTH_LONG).show();
            return;
        }

        Region region = new Region();
        region.lat = geocodingResponse.lat;
        region.lng = geocodingResponse.lon;
        region.name = geocodingResponse.address.subUrb;
        region.cityName = geocodingResponse.address.city;
        LocationRegionFragment $this$addRegion = fragment;
        // This dialog is closed by RegionAddCallback.onLoading.
        ProgressDialog dialog = ProgressDialog.showDialog($this$addRegion.getParentFragmentManager());
        // cityId comes from the fragment, not from the address, which supplies only cityName.
        region.cityId = $this$addRegion.cityId;
        RegionAddCallback registerUserRegionCallback = new RegionAddCallback($this$addRegion, dialog);
        ApiClient.profileApi()
                 .createRegion(region)
                 .enqueue(CallbackFactory.toCallback(registerUserRegionCallback));
    }
}
