/*
 * Holds the results LiveData that AnnonceCallback instances post AnnonceState values into, and is
 * exposed as a BlockLoader.
 */
package app.viewmodel;

import android.app.Application;

import app.home.block.BlockLoader;
import app.viewmodel.state.AnnonceState;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AnnonceListViewModel extends AndroidViewModel implements BlockLoader {
    /**
     * Has no value until the first callback posts one.
     */
    public MutableLiveData<AnnonceState> results;

    public AnnonceListViewModel(Application application) {
        super(application);
        results = new MutableLiveData<>();
    }

    @Override
    public void refresh() {

    }
}
