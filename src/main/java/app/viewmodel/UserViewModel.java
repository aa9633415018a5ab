package app.viewmodel;

import android.app.Application;
import android.os.Handler;

import app.api.ApiClient;
import app.api.callback.ResultCallback;

import com.lanridex.gartetia.model.UserMeta;

import e.s.s;

public class UserViewModel extends e.s.a {
    public final s<UserMeta> userMeta;
    public final s<Boolean> loading;
    /**
     * Stops overlapping requests. It is cleared only in the onLoading callback.
     */
    public boolean fetching;

    public UserViewModel(Application application) {
        super(application);
        this.userMeta = new s<>(null);
        this.loading = new s<>(false);
    }

    public void loadIfSignedIn() {
        if (com.lanridex.gartetia.Application.isLoggedIn()) {
            loadUserMeta();
        }
    }

    public void loadUserMeta() {
        // Returns while a request is running, so repeated calls do not start duplicate requests.
        if (fetching) {
            return;
        }
        fetching = true;
        loading.j(true);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object result) {
                UserMeta m = ((UserMeta) result);
                userMeta.j(m);
            }

            @Override
            public void onError(String error) {
                // Tries again after 20000 ms, that is 20 seconds. The retry goes through the
                // fetching guard again.
                new Handler().postDelayed(new RetryRunnable(UserViewModel.this), 20000);
            }

            @Override
            public void onLoading(boolean status) {
                // Clears the guard and the loading flag together, which allows the next load.
                fetching = false;
                loading.j(false);
            }
        };
        ApiClient.publicProfileApi().getUserMeta().k1(b.l.a.f.b.b_2.I1(callback));
    }
}
