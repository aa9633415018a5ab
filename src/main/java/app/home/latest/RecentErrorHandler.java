package app.home.latest;

import app.viewmodel.state.Resource;

/**
 * Failure callback for the recent fetch.
 */
public final class RecentErrorHandler implements j.c.x.d_2 {

    public final RecentViewModel viewModel;

    public RecentErrorHandler(RecentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object value) {
        final RecentViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // Loaded stays false, so resetting loading allows a retry on the next refresh.
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.state.j(Resource.error());
    }
}
