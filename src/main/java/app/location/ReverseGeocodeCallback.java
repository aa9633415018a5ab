package app.location;

import android.widget.Toast;

import app.api.ApiClient;
import app.binding.LocationHelper;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

public class ReverseGeocodeCallback implements LocationHelper.LocationListener {
    public final LocationRegionFragment2 fragment;
    public final ProgressDialog dialog;

    public ReverseGeocodeCallback(LocationRegionFragment2 fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFinished() {
        try {
            dialog.r(false, false);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onNetworkError() {
        Toast.makeText(fragment.requireContext(), R.string.no_connection_long, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAddressFound(ReverseGeocodingResponse geocodingResponse) {
        // Without a suburb there is no region name, so nothing is added.
        if (geocodingResponse.address.subUrb == null) {
            Toast.makeText(fragment.requireContext(), R.string.unable_to_find_region, Toast.LENGTH_LONG).show();
            return;
        }

        Region region = new Region();
        region.lat = geocodingResponse.lat;
        region.lng = geocodingResponse.lon;
        region.name = geocodingResponse.address.subUrb;
        region.cityName = geocodingResponse.address.city;
        LocationRegionFragment2 $this$addRegion = fragment;
        // A second dialog for the add request; RegionAddCallback dismisses it.
        ProgressDialog dialog = ProgressDialog.show($this$addRegion.getParentFragmentManager());
        // The region joins the fragment's current city, not the city from the geocoder.
        region.cityId = $this$addRegion.cityId;
        RegionAddCallback registerUserRegionCallback = new RegionAddCallback($this$addRegion, dialog);
        ApiClient.profileApi()
                 .addRegion(region)
                 .k1(b.l.a.f.b.b_2.I1(registerUserRegionCallback));
    }
}
