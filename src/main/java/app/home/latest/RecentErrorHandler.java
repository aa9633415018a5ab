/*
 * Handles a failed recent-annonces fetch on the io thread. It clears loading, logs the throwable
 * and posts an error state.
 */
package app.home.latest;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class RecentErrorHandler implements Consumer<Object> {

    public final RecentViewModel viewModel;

    public RecentErrorHandler(RecentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final RecentViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // loaded stays false, so a later refresh() sends the request again.
        viewModel.loading = false;
        Timber.e(error);
        viewModel.state.postValue(Resource.error());
    }
}
