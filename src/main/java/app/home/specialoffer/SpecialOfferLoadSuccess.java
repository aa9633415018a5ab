/*
 * Handles a successful special-offers response by marking the view model as loaded and publishing
 * the result list as a success state.
 */
package app.home.specialoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SpecialOfferLoadSuccess implements Consumer<Object> {
    public final SpecialOfferViewModel viewModel;

    public SpecialOfferLoadSuccess(SpecialOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        SpecialOfferViewModel viewModel = this.viewModel;
        ApiResponse response = (ApiResponse) o;
        viewModel.loading = false;
        // Once loaded is true, refresh sends no new request for the life of this view model.
        viewModel.loaded = true;
        viewModel.offers.postValue(Resource.success((List) response.result));
    }
}
