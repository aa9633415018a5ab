package app.home.latest;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;

import e.s.s;

import java.util.List;

/**
 * Loads the recent annonces block once and exposes its state.
 */
public class RecentViewModel extends e.s.a implements BlockLoader {

    public boolean loading;
    public boolean loaded;

    public final s<Resource<List<Annonce>>> state
            = new s<>(Resource.initial());

    public RecentViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Skips the call during a fetch or after a success; after an error only loading is reset,
        // so a call here retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.j(Resource.loading());
        // The success and error handlers set loading, loaded and state when this call finishes.
        ApiClient.annonceApi().getRecent()
                .k(j.c.b0.a.b)
                .i(new RecentSuccessHandler(this), new RecentErrorHandler(this),j.c.y.b.a.c,j.c.y.b.a.d);
    }
}
