/*
 * Handles a successful top-seller response by posting its result as a success Resource and marking
 * the load as finished.
 */
package app.topseller;

import com.lanridex.gartetia.model.ApiResponse;

import app.viewmodel.state.Resource;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class UsersLoadSuccessHandler implements Consumer<Object> {
    public final TopSellerViewModel viewModel;

    public UsersLoadSuccessHandler(TopSellerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        TopSellerViewModel viewModel = this.viewModel;
        ApiResponse response = (ApiResponse)t;
        // The result is posted before the flags are set; postValue delivers it to observers on the
        // main thread later.
        viewModel.usersState.postValue(Resource.success((List)response.result));
        viewModel.isLoading = false;
        // Once set, this stops all later refresh calls from requesting again.
        viewModel.isLoaded = true;
    }
}
