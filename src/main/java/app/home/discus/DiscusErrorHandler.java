package app.home.discus;

import app.viewmodel.state.Resource;

/**
 * Failure callback for the discussion fetch.
 */
public final class DiscusErrorHandler implements j.c.x.d_2 {

    public final DiscusViewModel viewModel;

    public DiscusErrorHandler(DiscusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object value) {
        final DiscusViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // Loading is cleared but loaded stays false, so a later refresh retries.
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.state.j(Resource.error());
    }
}
