package app.home.idea;

import app.viewmodel.state.Resource;

/**
 * Failure callback for the ideas fetch.
 */
public final class IdeaErrorHandler implements j.c.x.d_2 {

    public final IdeaViewModel viewModel;

    public IdeaErrorHandler(IdeaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void d(Object value) {
        final IdeaViewModel viewModel = this.viewModel;
        final Throwable error = (Throwable)value;
        // Loaded stays false, so clearing loading lets a later refresh retry.
        viewModel.loading = false;
        r.a.a.d.d(error);
        viewModel.state.j(Resource.error());
    }
}
