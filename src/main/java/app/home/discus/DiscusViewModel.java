package app.home.discus;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;

import e.s.s;

import java.util.List;

/**
 * Loads the discussion block once and exposes its state.
 */
public class DiscusViewModel extends e.s.a implements BlockLoader {

    public boolean loading;
    public boolean loaded;

    public final s<Resource<List<Annonce>>> state
            = new s<>(Resource.initial());

    public DiscusViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Returns early while a fetch is running or after a success; after an error only loading
        // is reset, so a call here retries.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.j(Resource.loading());
        // Results arrive through the success and error handlers, which update loading, loaded and
        // state.
        ApiClient.annonceApi().getDiscus()
                .k(j.c.b0.a.b)
                .i(new DiscusSuccessHandler(this), new DiscusErrorHandler(this),j.c.y.b.a.c,j.c.y.b.a.d);
    }
}
