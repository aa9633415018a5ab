package app.viewmodel;

import app.viewmodel.state.Resource;

/**
 * Handles a failed listing load by clearing the submit state and logging the error.
 */
public final class ListingErrorConsumer implements j.c.x.d_2 {
    public final ListingViewModel viewModel;

    @Override
    public final void d(Object value) {
        ListingViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) value;
        // Publishes the idle resource rather than an error, so the load leaves the error state it
        // started in.
        viewModel.submitResult.j(Resource.empty());
        r.a.a.d.d(error);
    }

    public ListingErrorConsumer(final ListingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
