/*
 * Holds a single Avis in LiveData, empty at first, for screens that share this ViewModel, and logs
 * its creation at debug level via Timber.
 */
package app.viewmodel;

import com.lanridex.gartetia.model.Avis;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public class AvisViewModel extends ViewModel {
    public final MutableLiveData<Avis> avis;

    public AvisViewModel() {
        this.avis = new MutableLiveData<>();
        Timber.d("AvisViewModel::init");
    }
}
