package app.home.discount;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.DiscountResponse;

import app.viewmodel.state.Resource;

/**
 * Success callback for the discount fetch; it publishes the response result.
 */
public final class DiscountSuccessHandler implements j.c.x.d_2 {

    public final DiscountViewModel viewModel;

    public DiscountSuccessHandler(DiscountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object value) {
        final DiscountViewModel viewModel = this.viewModel;
        final ApiResponse<DiscountResponse> response = (ApiResponse<DiscountResponse>)value;
        viewModel.state.j(Resource.success(response.result));
        // Setting loaded makes every later refresh call return at once, so the block is fetched at
        // most once per view model.
        viewModel.loading = false;
        viewModel.loaded = true;
    }
}
