/*
 * Handles a finished discount fetch. It unwraps the result from the ApiResponse, posts it as a
 * success state, then marks the view model as not loading and already loaded.
 */
package app.home.discount;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.DiscountResponse;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;

public final class DiscountSuccessHandler implements Consumer<Object> {

    public final DiscountViewModel viewModel;

    public DiscountSuccessHandler(DiscountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final DiscountViewModel viewModel = this.viewModel;
        final ApiResponse<DiscountResponse> response = (ApiResponse<DiscountResponse>)value;
        // This runs on the io thread, so it uses postValue; LiveData allows setValue only on the
        // main thread.
        viewModel.state.postValue(Resource.success(response.result));
        viewModel.loading = false;
        // Once loaded is true, later refresh() calls return at once, so the block is fetched only
        // once per view model.
        viewModel.loaded = true;
    }
}
