/*
 * Handles a failed special-offers request by clearing the view model's loading flag, logging the
 * error and publishing an error state.
 */
package app.home.specialoffer;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SpecialOfferLoadError implements Consumer<Object> {
    public final SpecialOfferViewModel viewModel;

    public SpecialOfferLoadError(SpecialOfferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        SpecialOfferViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) o;
        // Only loading is cleared and loaded stays false, so the next refresh call sends the
        // request again.
        viewModel.loading = false;
        Timber.e(error);
        viewModel.offers.postValue(Resource.error());
    }
}
