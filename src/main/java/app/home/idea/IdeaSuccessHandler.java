/*
 * Handles a finished product-ideas fetch. It posts the unwrapped Trend list as a success state and
 * then marks the view model as not loading and loaded.
 */
package app.home.idea;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Trend;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class IdeaSuccessHandler implements Consumer<Object> {

    public final IdeaViewModel viewModel;

    public IdeaSuccessHandler(IdeaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final IdeaViewModel viewModel = this.viewModel;
        final ApiResponse<List<Trend>> response = (ApiResponse<List<Trend>>)value;
        // This runs on the io thread, so it needs postValue; setValue is allowed only on the main
        // thread.
        viewModel.state.postValue(Resource.success(response.result));
        viewModel.loading = false;
        // After this, refresh() returns early for the rest of this view model's life.
        viewModel.loaded = true;
    }
}
