/*
 * Loads the testimonials once for the home screen and publishes the progress as a Resource in
 * testimonialsState. refresh starts a request only when none is running and none has succeeded,
 * and the callback updates the two flags.
 */
package app.testimonial;

import android.app.Application;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Testimonial;

import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

public class TestimonialViewModel extends AndroidViewModel implements BlockLoader {
    /**
     * This is cleared in onLoading whatever value it is given.
     */
    public boolean isLoading;
    /**
     * This is set only on success, so after an error a later refresh may request again.
     */
    public boolean isLoaded;
    public final MutableLiveData<Resource<List<Testimonial>>> testimonialsState = new MutableLiveData<>(Resource.empty());

    public TestimonialViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // This guard keeps repeated refresh calls from starting parallel or repeated requests.
        if (isLoading || isLoaded) return;

        isLoading = true;
        // postValue is used so the state can be updated from any thread, including network
        // callback threads.
        testimonialsState.postValue(Resource.loading());

        Call call = ApiClient.profileApi().getTestimonials();
        BaseNetworkCall<Testimonial> callback = new BaseNetworkCall<Testimonial>() {
            @Override
            public void onSuccess(List<Testimonial> response) {
                isLoaded = true;
                testimonialsState.postValue(Resource.success(response));
            }

            @Override
            public void onError(String message) {
                testimonialsState.postValue(Resource.error());
            }

            @Override
            public void onLoading(boolean loading) {
                isLoading = false;
            }

        };
        call.enqueue(new ListCallback(callback));

    }
}
