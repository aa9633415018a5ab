/*
 * Holds the discussion block's state and starts its one-time fetch. refresh() posts a loading
 * state and subscribes on the io scheduler. The success and error handlers post the outcome into
 * state and reset the loading and loaded flags that guard refresh().
 */
package app.home.discus;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;

public class DiscusViewModel extends AndroidViewModel implements BlockLoader {

    public boolean loading;
    public boolean loaded;

    public final MutableLiveData<Resource<List<Annonce>>> state
            = new MutableLiveData<>(Resource.empty());

    public DiscusViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Returns while a request is running or after a success. After an error only loading is
        // cleared, so calling refresh() again retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.postValue(Resource.loading());
        // Without observeOn, both handlers run on an io thread.
        ApiClient.annonceApi().discus()
                .subscribeOn(Schedulers.io())
                .subscribe(new DiscusSuccessHandler(this), new DiscusErrorHandler(this));
    }
}
