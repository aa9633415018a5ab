/*
 * When loading a bundle fails, logs the throwable and posts an empty Resource to the LiveData.
 * Because it uses postValue, this can run off the main thread.
 */
package app.api.callback;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class StateErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData<Resource<AnnonceBundle>> liveData;


    public StateErrorConsumer(MutableLiveData<Resource<AnnonceBundle>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable e) {
        Timber.e(e);
        liveData.postValue(Resource.empty());
    }
}
