package app.home.nearestoffer;

import app.viewmodel.state.Resource;

/**
 * Logs the failure and publishes an error state, clearing only loading so a later refresh can
 * retry.
 */
public final class NearestOfferLoadError implements j.c.x.d_2 {
    public final NearestOfferViewModel viewModel;

    public NearestOfferLoadError(NearestOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object o) {
        NearestOfferViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) o;
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.offers.j(Resource.error());
    }
}
