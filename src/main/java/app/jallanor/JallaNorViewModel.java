/*
 * Loads the brands for a list of category ids and posts each state as a Resource, rejecting a new
 * request while one is in flight. It keeps no loaded flag, so every call made after a request
 * completes fetches again.
 */
package app.jallanor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Brand;

import java.util.List;

public class JallaNorViewModel extends AndroidViewModel {
    public final MutableLiveData<Resource<List<Brand>>> brands = new MutableLiveData<>(Resource.empty());
    public boolean loading;

    public JallaNorViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadBrands(List<Long> categoryIds) {
        if (loading) return;
        loading = true;
        brands.postValue(Resource.loading());
        BaseNetworkCall<Brand> callback = new BaseNetworkCall<Brand>() {
            @Override
            public void onLoading(boolean loading) { JallaNorViewModel.this.loading = false; }

            @Override
            public void onError(String message) { brands.postValue(Resource.error()); }

            @Override
            public void onSuccess(List<Brand> t) {
                // Puts a brand with id 0 at the front of the server's list, changing the list the
                // callback received, so every successful result starts with that unspecified
                // choice.
                t.add(0, new Brand(0, "Non specifi\u00e9"));
                brands.postValue(Resource.success(t));
            }
        };
        ApiClient.profileApi().getBrandsByCategory(categoryIds).enqueue(new ListCallback(callback));
    }
}
