/*
 * Loads the special offers and exposes them as live data wrapped in a resource state. Calling
 * refresh starts the request on the I/O scheduler, and the success and error consumers update the
 * flags and post the outcome.
 */
package app.home.specialoffer;

import android.app.Application;

import app.api.ApiClient;
import app.viewmodel.state.Resource;
import app.home.block.BlockLoader;

import com.lanridex.gartetia.model.SpecialOffert;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;

public class SpecialOfferViewModel extends AndroidViewModel implements BlockLoader {
    public boolean loaded;
    public boolean loading;
    /**
     * Starts as an empty state, so observers get a value before any request runs.
     */
    public final MutableLiveData<Resource<List<SpecialOffert>>> offers = new MutableLiveData<>(Resource.empty());

    public SpecialOfferViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // The flags block a second request while one is in flight and any request after a success.
        // After an error only loading is cleared, so a later refresh retries.
        if (!this.loading && !this.loaded) {
            this.loading = true;
            // postValue can be called from any thread. The consumers use it too, because without
            // observeOn they run on the I/O scheduler.
            this.offers.postValue(Resource.loading());
            ApiClient.annonceApi().specialOffers().subscribeOn(Schedulers.io()).subscribe(new SpecialOfferLoadSuccess(this), new SpecialOfferLoadError(this));
        }
    }
}
