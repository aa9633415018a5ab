package app.testimonial;

import android.app.Application;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Testimonial;

import e.s.s;

import java.util.List;

/**
 * Loads testimonials once; isLoaded blocks every later refresh after a success.
 */
public class TestimonialViewModel extends e.s.a implements BlockLoader {
    public boolean isLoading;
    public boolean isLoaded;
    public final s<Resource<List<Testimonial>>> testimonialsState = new s<>(Resource.idle());

    public TestimonialViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Skips a call already in flight and any call after a success; after an error a new
        // refresh is allowed.
        if (isLoading || isLoaded) return;

        isLoading = true;
        testimonialsState.j(Resource.loading());

        q.d_2 call = ApiClient.profileApi().getTestimonials();
        BaseNetworkCall<Testimonial> callback = new BaseNetworkCall<Testimonial>() {
            @Override
            public void onSuccess(List<Testimonial> response) {
                isLoaded = true;
                testimonialsState.j(Resource.success(response));
            }

            @Override
            public void onError(String message) {
                testimonialsState.j(Resource.error());
            }

            @Override
            public void onLoading(boolean loading) {
                // Clears the in-flight flag whatever the value passed, so an error leaves isLoaded
                // false and a retry possible.
                isLoading = false;
            }

        };
        call.k1(new ListCallback(callback));

    }
}
