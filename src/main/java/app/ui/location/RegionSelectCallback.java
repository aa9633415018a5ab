/*
 * Handles a region returned by a region-add request. It merges the region into the model's region
 * list by id, selects it, starts loading its districts, and reports the outcome through
 * addedState.
 */
package app.ui.location;

import app.api.callback.ResultCallback;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Region;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class RegionSelectCallback implements ResultCallback<Region> {

    public final LocationViewModel viewModel;
    public final MutableLiveData<Boolean> addedState;

    public RegionSelectCallback(LocationViewModel viewModel,
                                MutableLiveData<Boolean> addedState) {
        this.viewModel = viewModel;
        this.addedState = addedState;
    }

    @Override
    public void onLoading(boolean loading) {
        //Do nothing
    }

    @Override
    public void onNext(Region region) {
        // The data comes from the current Resource, which starts as loading, so it may be null; in
        // that case a fresh list is used. An existing list is changed in place and then posted
        // again.
        List<Region> regions = viewModel.regions.getValue().data;
        if (regions == null) {
            regions = new ArrayList<>();
        }

        boolean exists = false;
        for (Region reg : regions) {
            if (reg.id == region.id) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            regions.add(region);
            viewModel.regions.postValue(Resource.success(regions));
        }
        viewModel.selectedRegion.setValue(region);

        if (region != null) {
            viewModel.loadDistricts();
        }

        // addedState gets true after each region handled here and false on error; onLoading is
        // ignored.
        addedState.postValue(true);
    }

    @Override
    public void onError(String error) {
        addedState.postValue(false);
    }
}
