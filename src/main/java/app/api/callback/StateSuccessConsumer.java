/*
 * Publishes a loaded AnnonceBundle as Resource.success through postValue. postValue may be called
 * from any thread, and the value reaches observers on the main thread. If several posts arrive
 * before then, only the last is delivered.
 */
package app.api.callback;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.state.Resource;
import io.reactivex.functions.Consumer;

public final class StateSuccessConsumer implements Consumer<AnnonceBundle> {
    public final MutableLiveData<Resource<AnnonceBundle>> liveData;

    public StateSuccessConsumer(MutableLiveData<Resource<AnnonceBundle>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(AnnonceBundle bundle) {
        liveData.postValue(Resource.success(bundle));
    }
}
