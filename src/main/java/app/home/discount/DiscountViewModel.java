package app.home.discount;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.DiscountResponse;

import e.s.s;

/**
 * Loads the discount block once and exposes its state.
 */
public class DiscountViewModel extends e.s.a implements BlockLoader {

    public boolean loading;
    public boolean loaded;
    /**
     * Passed unchanged to the discount fetch; it may be null if it is never set.
     */
    public String query;

    public final s<Resource<DiscountResponse>> state
            = new s<>(Resource.initial());

    public DiscountViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        r.a.a.d.c("fetch::called", new Object[0]);
        // Skips the call while a fetch is in flight or after one has succeeded; after an error
        // only loading is cleared, so a retry goes through.
        if(loading || loaded) {
            return;
        }
        loading = true;
        state.j(Resource.loading());
        // Asks for 6 discount items.
        ApiClient.annonceApi().fetchDiscounts(6, query)
                .k(j.c.b0.a.b)
                .i(new DiscountSuccessHandler(this), new DiscountErrorHandler(this),j.c.y.b.a.c,j.c.y.b.a.d);
    }
}
