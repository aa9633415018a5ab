package app.home.specialoffer;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;

/**
 * Marks the load done before publishing the offers, so observers already see loaded set.
 */
public final class SpecialOfferLoadSuccess implements j.c.x.d_2 {
    public final SpecialOfferViewModel viewModel;

    public SpecialOfferLoadSuccess(SpecialOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object o) {
        SpecialOfferViewModel viewModel = this.viewModel;
        ApiResponse response = (ApiResponse) o;
        viewModel.loading = false;
        viewModel.loaded = true;
        viewModel.offers.j(Resource.success((List) response.result));
    }
}
