package app.home.discount;

import app.viewmodel.state.Resource;

/**
 * Failure callback for the discount fetch.
 */
public final class DiscountErrorHandler implements j.c.x.d_2 {

    public final DiscountViewModel viewModel;

    public DiscountErrorHandler(DiscountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object value) {
        final DiscountViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // Clearing loading without setting loaded lets a later refresh try again.
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.state.j(Resource.error());
    }
}
