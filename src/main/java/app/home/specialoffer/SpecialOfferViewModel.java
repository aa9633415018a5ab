package app.home.specialoffer;

import android.app.Application;

import app.api.ApiClient;
import app.viewmodel.state.Resource;
import app.home.block.BlockLoader;

import com.lanridex.gartetia.model.SpecialOffert;

import e.s.s;

import java.util.List;

/**
 * Holds the special-offer list for the home screen and fetches it at most once.
 */
public class SpecialOfferViewModel extends e.s.a implements BlockLoader {
    public boolean loaded;
    public boolean loading;
    public final s<Resource<List<SpecialOffert>>> offers = new s<>(Resource.idle());

    public SpecialOfferViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Skips the call while a request runs or after success; only an error leaves a retry
        // possible.
        if (!this.loading && !this.loaded) {
            this.loading = true;
            this.offers.j(Resource.loading());
            // The request runs on a background scheduler.
            ApiClient.annonceApi().getSpecialOffers().k(j.c.b0.a.b).i(new SpecialOfferLoadSuccess(this), new SpecialOfferLoadError(this), j.c.y.b.a.c, j.c.y.b.a.d);
        }
    }
}
