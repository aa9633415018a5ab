package app.topseller;

import android.app.Application;

import app.api.ApiClient;
import app.home.block.BlockLoader;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.User;

import e.s.s;

import java.util.List;

public class TopSellerViewModel extends e.s.a implements BlockLoader {
    public boolean isLoading;
    public boolean isLoaded;
    public final s<Resource<List<User>>> usersState = new s<>(Resource.idle());

    public TopSellerViewModel(Application application) {
        super(application);
    }

    @Override
    public void refresh() {
        // Same single-load rule as the testimonials: skip while loading or after a success.
        if (isLoading || isLoaded) return;

        isLoading = true;
        usersState.j(Resource.loading());

        ApiClient.annonceApi().getTopSellers()
            .k(j.c.b0.a.b)
            .i(new UsersLoadSuccessHandler(this), new UsersLoadErrorHandler(this),
               j.c.y.b.a.c, j.c.y.b.a.d);

   }
}
