/*
 * Loads the districts of one region. On success it stores them on the region and notifies the
 * fragment. On failure it shows a fixed French "cannot reach the server" toast. On every loading
 * change it clears the region's loading mark and refreshes which regions are enabled.
 */
package app.location;

import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;

import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;

import java.util.List;

public class RegionDistrictCallback extends BaseNetworkCall<District> {

    public final Region region;
    public final LocationRegionFragment fragment;

    public RegionDistrictCallback(LocationRegionFragment fragment, Region region) {
        this.fragment = fragment;
        this.region = region;
    }

    @Override
    public void onSuccess(List<District> data) {
        region.districts = data;
        fragment.notifyRegionSelected(region);
    }

    @Override
    public void onError(String message) {
        UiUtils.showToast(fragment.requireContext(), "Impossible de se connecter au serveur.");
    }

    @Override
    public void onLoading(boolean loading) {
        // The loading argument is ignored, so the region's mark is cleared on both the start and
        // the end of the request.
        region.setLoading(false);
        fragment.toggleRegionsEnabled();
    }
}
