/*
 * Holds the picker's top-level category list and loads it at most once at a time, and never again
 * after a success. Each step of the request is posted as a Resource: loading first, then success
 * or error, for the fragment's observer.
 */
package app.categorypicker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Category;

import java.util.List;

public class CategoryPickerViewModel extends AndroidViewModel {
    /**
     * Set only on success, so after an error a retry can run the request again.
     */
    public boolean loaded;
    public boolean loading;
    public final MutableLiveData<Resource<List<Category>>> categories = new MutableLiveData<>(Resource.empty());

    public CategoryPickerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCategories(boolean supportCheckout) {
        // Repeated calls while a request is pending, or after a success, return without posting
        // anything.
        if (loaded || loading) return;
        loading = true;
        categories.postValue(Resource.loading());
        BaseNetworkCall<Category> callback = new BaseNetworkCall<Category>() {
            @Override
            public void onLoading(boolean loading) { CategoryPickerViewModel.this.loading = false; }

            @Override
            public void onError(String message) { categories.postValue(Resource.error()); }

            @Override
            public void onSuccess(List<Category> t) {
                categories.postValue(Resource.success(t));
                CategoryPickerViewModel.this.loaded = true;
            }
        };
        // true maps to 1 and false to 0.
        int supportFlag = supportCheckout ? 1 : 0;
        ApiClient.profileApi().getMainCategoriesByCheckout(supportFlag).enqueue(new ListCallback(callback));
    }
}
