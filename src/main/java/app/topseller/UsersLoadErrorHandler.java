/*
 * Handles a failed top-seller request by clearing the loading flag, logging the error and posting
 * an error Resource.
 */
package app.topseller;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class UsersLoadErrorHandler implements Consumer<Object> {
    public final TopSellerViewModel viewModel;

    public UsersLoadErrorHandler(TopSellerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object t) {
        TopSellerViewModel viewModel = this.viewModel;
        Throwable t2 = (Throwable)t;
        // isLoaded stays false, so the next refresh can issue a new request.
        viewModel.isLoading = false;
        Timber.e(t2);
        viewModel.usersState.postValue(Resource.error());

    }
}
