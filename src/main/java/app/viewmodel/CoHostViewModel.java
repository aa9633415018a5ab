/*
 * Keeps a list of Event objects in LiveData, empty until a caller sets it, and logs its creation
 * at debug level through Timber.
 */
package app.viewmodel;

import com.lanridex.gartetia.model.Event;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import timber.log.Timber;

public class CoHostViewModel extends ViewModel {
    public final MutableLiveData<List<Event>> events;

    public CoHostViewModel() {
        this.events = new MutableLiveData<>();
        Timber.d("CoHostViewModel::init");
    }
}
