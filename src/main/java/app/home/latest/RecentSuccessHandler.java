/*
 * Handles a finished recent-annonces fetch. It posts the unwrapped annonce list as a success state
 * and then marks the view model as not loading and loaded.
 */
package app.home.latest;

import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class RecentSuccessHandler implements Consumer<Object> {

    public final RecentViewModel viewModel;

    public RecentSuccessHandler(RecentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final RecentViewModel viewModel = this.viewModel;
        final ApiResponse<List<Annonce>> response = (ApiResponse<List<Annonce>>)value;
        // This runs on the io thread, so it uses postValue, which hands the value to the main
        // thread.
        viewModel.state.postValue(Resource.success(response.result));
        viewModel.loading = false;
        // From here on, refresh() returns at once, so this block is fetched only once per view
        // model.
        viewModel.loaded = true;
    }
}
