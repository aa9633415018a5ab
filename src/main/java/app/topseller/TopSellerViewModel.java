/*
 * Loads the top sellers once for the home screen. It uses an Rx call on the io scheduler, and two
 * consumer classes post the result into usersState and update the loading flags.
 */
package app.topseller;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.User;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;

public class TopSellerViewModel extends AndroidViewModel implements BlockLoader {
    public boolean isLoading;
    public boolean isLoaded;
    public final MutableLiveData<Resource<List<User>>> usersState = new MutableLiveData<>(Resource.empty());

    public TopSellerViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Blocks a new request while one is running or after a success. After an error,
        // UsersLoadErrorHandler clears isLoading, so refresh can try again.
        if (isLoading || isLoaded) return;

        isLoading = true;
        usersState.postValue(Resource.loading());

        ApiClient.annonceApi().topSellers()
            .subscribeOn(Schedulers.io())
            .subscribe(new UsersLoadSuccessHandler(this), new UsersLoadErrorHandler(this));

   }
}
