/*
 * Error path of ListingViewModel.loadListing. When either request or the combiner fails, it resets
 * submitResult to Resource.empty(), whose isIdle() is true, and logs the throwable with Timber.
 */
package app.viewmodel;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ListingErrorConsumer implements Consumer<Throwable> {
    public final ListingViewModel viewModel;

    @Override
    public final void accept(Throwable error) {
        ListingViewModel viewModel = this.viewModel;
        // postValue is needed because the failure arrives on the io scheduler thread.
        viewModel.submitResult.postValue(Resource.empty());
        Timber.e(error);
    }

    public ListingErrorConsumer(final ListingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
