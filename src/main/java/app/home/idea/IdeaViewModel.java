/*
 * Holds the product-ideas state and starts its fetch. refresh() posts a loading state and
 * subscribes on the io scheduler. The success and error handlers then post the outcome into state
 * and update the loading and loaded flags that refresh() checks.
 */
package app.home.idea;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Trend;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;

public class IdeaViewModel extends AndroidViewModel implements BlockLoader {

    public boolean loading;
    public boolean loaded;

    public final MutableLiveData<Resource<List<Trend>>> state
            = new MutableLiveData<>(Resource.empty());

    public IdeaViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Blocks repeat calls while a request is running and after a success. An error clears only
        // loading, so the next call retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.postValue(Resource.loading());
        // No observeOn is applied, so the handlers run on an io thread.
        ApiClient.annonceApi().productIdeas()
                .subscribeOn(Schedulers.io())
                .subscribe(new IdeaSuccessHandler(this), new IdeaErrorHandler(this));
    }
}
