/*
 * Holds the discount block's state and starts its fetch. refresh() posts a loading state and
 * subscribes on the io scheduler. The success and error handlers then post the outcome into state
 * and update the loading and loaded flags, which refresh() checks to skip repeat requests.
 */
package app.home.discount;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.DiscountResponse;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class DiscountViewModel extends AndroidViewModel implements BlockLoader {

    public boolean loading;
    public boolean loaded;
    /**
     * Sent with the request and read when refresh() runs, so it has to be set before that call.
     */
    public String zone;

    public final MutableLiveData<Resource<DiscountResponse>> state
            = new MutableLiveData<>(Resource.empty());

    public DiscountViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        Timber.e("fetch::called");
        // Skips while a request is running and after any success. An error clears only loading, so
        // a later call retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.postValue(Resource.loading());
        // With no observeOn, both handlers run on an io thread.
        ApiClient.annonceApi().discountBlock(6, zone)
                .subscribeOn(Schedulers.io())
                .subscribe(new DiscountSuccessHandler(this), new DiscountErrorHandler(this));
    }
}
