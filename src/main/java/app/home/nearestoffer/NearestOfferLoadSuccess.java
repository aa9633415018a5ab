/*
 * Handles a successful nearest-offers response by publishing its result list as a success state
 * and marking the view model as loaded.
 */
package app.home.nearestoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class NearestOfferLoadSuccess implements Consumer<Object> {
    public final NearestOfferViewModel viewModel;

    public NearestOfferLoadSuccess(NearestOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        NearestOfferViewModel viewModel = this.viewModel;
        ApiResponse response = (ApiResponse) o;
        viewModel.offers.postValue(Resource.success((List) response.result));
        viewModel.loading = false;
        // Once loaded is true, refresh sends no new request for the life of this view model.
        viewModel.loaded = true;
    }
}
