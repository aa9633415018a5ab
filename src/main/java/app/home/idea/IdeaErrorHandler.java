/*
 * Handles a failed product-ideas fetch on the io thread. It clears loading, logs the throwable and
 * posts an error state.
 */
package app.home.idea;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class IdeaErrorHandler implements Consumer<Object> {

    public final IdeaViewModel viewModel;

    public IdeaErrorHandler(IdeaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final IdeaViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // loaded stays false, so a later refresh() can start the request again.
        viewModel.loading = false;
        Timber.e(error);
        viewModel.state.postValue(Resource.error());
    }
}
