package app.home.specialoffer;

import app.viewmodel.state.Resource;

/**
 * Logs the failure and publishes an error state, clearing only loading so a later refresh can
 * retry.
 */
public final class SpecialOfferLoadError implements j.c.x.d_2 {
    public final SpecialOfferViewModel viewModel;

    public SpecialOfferLoadError(SpecialOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object o) {
        SpecialOfferViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) o;
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.offers.j(Resource.error());
    }
}
