/*
 * Handles a failed discussion fetch on the io thread. It clears loading, logs the throwable and
 * posts an error state.
 */
package app.home.discus;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class DiscusErrorHandler implements Consumer<Object> {

    public final DiscusViewModel viewModel;

    public DiscusErrorHandler(DiscusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final DiscusViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // loaded is left false, so the next refresh() is not blocked and sends the request again.
        viewModel.loading = false;
        Timber.e(error);
        viewModel.state.postValue(Resource.error());
    }
}
