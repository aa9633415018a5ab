/*
 * Handles a failed discount fetch on the request's io thread. It clears the view model's loading
 * flag, logs the throwable and posts an error state.
 */
package app.home.discount;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DiscountErrorHandler implements Consumer<Object> {

    public final DiscountViewModel viewModel;

    public DiscountErrorHandler(DiscountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final DiscountViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // loaded stays false, so the next refresh() call sends a new request instead of returning
        // early.
        viewModel.loading = false;
        Timber.e(error);
        viewModel.state.postValue(Resource.error());
    }
}
