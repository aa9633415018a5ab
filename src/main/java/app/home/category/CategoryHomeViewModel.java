/*
 * Loads the main categories once and exposes their progress as categoriesState. refresh sets the
 * state, enqueues the request and turns the result into a success or empty state.
 */
package app.home.category;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public class CategoryHomeViewModel extends AndroidViewModel implements BlockLoader {

    /**
     * loading blocks overlapping requests; loaded makes each refresh after a success do nothing
     * for the rest of this instance's life.
     */
    public boolean loading, loaded;
    public final MutableLiveData<Resource<List<Category>>> categoriesState=
            new MutableLiveData<>(
                    Resource.loading()
            );

    public CategoryHomeViewModel(Application application){
        super(application);
    }


    @Override
    public void refresh() {
        if (loading||loaded) {
            return;
        }
        loading = true;

        // Resource.error() marks the request as in flight here; the state observers show the
        // shimmer for it.
        categoriesState.setValue(Resource.error());
        ApiClient.profileApi().getMainCategories().enqueue(new ListCallback(new BaseNetworkCall<Category>() {
            @Override
            public void onSuccess(final List<Category> data) {
                CategoryHomeViewModel.this.loaded = true;
                categoriesState.setValue(Resource.success(data));
            }

            @Override
            public void onError(final String message) {
                categoriesState.setValue(Resource.empty());
            }

            @Override
            public void onLoading(boolean refresh) {

                // loading is cleared only in this callback, not in onSuccess or onError.
                loading = false;
            }
        }));

    }
}
