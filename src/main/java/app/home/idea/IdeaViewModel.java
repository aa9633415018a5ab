package app.home.idea;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Trend;

import e.s.s;

import java.util.List;

/**
 * Loads the ideas block once and exposes its state.
 */
public class IdeaViewModel extends e.s.a implements BlockLoader {

    public boolean loading;
    public boolean loaded;

    public final s<Resource<List<Trend>>> state
            = new s<>(Resource.initial());

    public IdeaViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Returns early during a fetch or after a success; an error resets only loading, so a call
        // here retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.j(Resource.loading());
        // The success and error handlers update loading, loaded and state when the result arrives.
        ApiClient.annonceApi().getIdeas()
                .k(j.c.b0.a.b)
                .i(new IdeaSuccessHandler(this), new IdeaErrorHandler(this),j.c.y.b.a.c,j.c.y.b.a.d);
    }
}
