/*
 * Loads the signed-in user's UserMeta into LiveData and exposes a loading flag for observers.
 * loadUserMeta uses the fetching field to allow one request at a time. On error it schedules a
 * RetryRunnable that calls it again after a delay.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Handler;

import app.api.ApiClient;
import app.api.callback.ResultCallback;

import com.lanridex.gartetia.model.UserMeta;

import util.CallbackFactory;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class UserViewModel extends AndroidViewModel {
    public final MutableLiveData<UserMeta> userMeta;
    public final MutableLiveData<Boolean> loading;
    /**
     * Guards against overlapping requests. It is cleared in onLoading, not in onNext or onError.
     */
    public boolean fetching;

    public UserViewModel(Application application) {
        super(application);
        this.userMeta = new MutableLiveData<>(null);
        this.loading = new MutableLiveData<>(false);
    }

    /**
     * Does nothing when the Application class reports that no user is logged in.
     */
    public void loadIfSignedIn() {
        if (com.lanridex.gartetia.Application.isLoggedIn()) {
            loadUserMeta();
        }
    }

    public void loadUserMeta() {
        if (fetching) {
            return;
        }
        fetching = true;
        loading.postValue(true);
        ResultCallback<UserMeta> callback = new ResultCallback<UserMeta>() {
            @Override
            public void onNext(UserMeta m) {
                userMeta.postValue(m);
            }

            @Override
            public void onError(String error) {
                // Retries after 20000 ms, that is 20 seconds; the retry returns at once if
                // fetching is still true by then.
                new Handler().postDelayed(new RetryRunnable(UserViewModel.this), 20000);
            }

            @Override
            public void onLoading(boolean status) {
                // Clears the guard and the loading LiveData whatever status value is passed.
                fetching = false;
                loading.postValue(false);
            }
        };
        ApiClient.publicProfileApi().getUserMetas().enqueue(CallbackFactory.toCallback(callback));
    }
}
