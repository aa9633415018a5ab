package app.topseller;

import com.lanridex.gartetia.model.ApiResponse;

import app.viewmodel.state.Resource;

import java.util.List;

public final class UsersLoadSuccessHandler implements j.c.x.d_2 {
    public final TopSellerViewModel viewModel;

    public UsersLoadSuccessHandler(TopSellerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object t) {
        TopSellerViewModel viewModel = this.viewModel;
        ApiResponse response = (ApiResponse)t;
        // Publishes the list before the flags change, so isLoaded becomes true only after a
        // successful load.
        viewModel.usersState.j(Resource.success((List)response.result));
        viewModel.isLoading = false;
        viewModel.isLoaded = true;
    }
}
