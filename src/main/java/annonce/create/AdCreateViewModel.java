package annonce.create;

import android.app.Application;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.model.Meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the form state and loads the list of item conditions.
 */
public class AdCreateViewModel extends e.s.a {

    public final e.s.s<Boolean> loading = new e.s.s<>(false),
            uploading = new e.s.s<>(false);

    public final e.s.s<Resource<List<Etat>>> etatsState = new e.s.s<>(Resource.idle());
    public final e.s.s<List<Meta>> metas = new e.s.s<>();

    public final e.s.s<Category> category = new e.s.s<>(null);
    public final e.s.s<Category> subCategory = new e.s.s<>();
    public final e.s.s<Brand> brand = new e.s.s<>();

    public AdCreateViewModel(Application app) {
        super(app);

        // The conditions start loading as soon as the view model is created.
        loadEtats();
    }


    public void loadEtats() {
        // A load already done or still running is not started again; only idle or failed states
        // reload.
        if (etatsState.d().isSuccess() || etatsState.d().isLoading()) return;
        etatsState.j(Resource.loading());

        BaseNetworkCall<Etat> callback = new BaseNetworkCall<Etat>() {
            @Override
            public void onSuccess(List<Etat> data) {
                etatsState.j(Resource.success(data));
            }

            @Override
            public void onError(String message) {
                etatsState.j(Resource.error());
            }
        };

        ApiClient.profileApi().getEtats().k1(new ListCallback(callback));
    }

    /**
     * Sets the brand and adds its metas to the current list, leaving out any whose id is already
     * there.
     */
    public void selectBrand(Brand selectedBrand) {
        this.brand.m(selectedBrand);
        // A null brand or one with no metas leaves the meta list as it is.
        if (selectedBrand != null && !selectedBrand.metas.isEmpty()) {
            List<Meta> featuredMeta = metas.d();
            if (featuredMeta == null) featuredMeta = new ArrayList<>();
            else featuredMeta = new ArrayList<>(featuredMeta);
            for (Meta meta : selectedBrand.metas) {
                long metaId = meta.id;
                boolean hasMeta = false;
                for (Meta m : featuredMeta) {
                    if (m.id == metaId) {
                        hasMeta = true;
                        break;
                    }
                }
                if (!hasMeta) featuredMeta.add(meta);
            }
            // The list is set only when the brand has metas, so observers are not notified for an
            // empty brand.
            metas.m(featuredMeta);
        }
    }
}
