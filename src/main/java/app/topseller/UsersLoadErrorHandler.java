package app.topseller;

import app.viewmodel.state.Resource;

public final class UsersLoadErrorHandler implements j.c.x.d_2 {
    public final TopSellerViewModel viewModel;

    public UsersLoadErrorHandler(TopSellerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object t) {
        TopSellerViewModel viewModel = this.viewModel;
        Throwable t2 = (Throwable)t;
        // Only isLoading is cleared, so a later refresh can retry after an error.
        viewModel.isLoading = false;
        r.a.a.d.d(t2);
        viewModel.usersState.j(Resource.error());

    }
}
