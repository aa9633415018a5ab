/*
 * Holds the ad form's screen state as LiveData: loading and uploading flags, the load state of the
 * etat list, the chosen category, sub-category and brand, and a meta list merged from brand
 * choices. The etat list is requested from the constructor through ApiClient and its result is
 * posted into etatsState; selectBrand updates brand and metas together.
 */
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
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AdCreateViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false),
            uploading = new MutableLiveData<>(false);

    /**
     * Starts as Resource.empty() rather than null, since loadEtats reads its value on the first
     * call from the constructor.
     */
    public final MutableLiveData<Resource<List<Etat>>> etatsState = new MutableLiveData<>(Resource.empty());
    public final MutableLiveData<List<Meta>> metas = new MutableLiveData<>();

    /**
     * Like subCategory and brand, getValue() returns null here until a selection is made.
     */
    public final MutableLiveData<Category> category = new MutableLiveData<>(null);
    public final MutableLiveData<Category> subCategory = new MutableLiveData<>();
    public final MutableLiveData<Brand> brand = new MutableLiveData<>();

    public AdCreateViewModel(Application app) {
        super(app);

        loadEtats();
    }


    public void loadEtats() {
        // No new request while one is in flight or after success; from empty or error it starts
        // again, which the retry action relies on.
        if (etatsState.getValue().isSuccess() || etatsState.getValue().loading) return;
        // postValue works from any thread, which lets the network callbacks below use the same
        // call.
        etatsState.postValue(Resource.loading());

        BaseNetworkCall<Etat> callback = new BaseNetworkCall<Etat>() {
            @Override
            public void onSuccess(List<Etat> data) {
                etatsState.postValue(Resource.success(data));
            }

            @Override
            public void onError(String message) {
                etatsState.postValue(Resource.error());
            }
        };

        ApiClient.profileApi().getEtats().enqueue(new ListCallback(callback));
    }

    /**
     * Always replaces the brand; metas change only when the new brand has some, so a null brand or
     * one without metas keeps the metas gathered so far.
     */
    public void selectBrand(Brand selectedBrand) {
        this.brand.setValue(selectedBrand);
        if (selectedBrand != null && !selectedBrand.metas.isEmpty()) {
            List<Meta> featuredMeta = metas.getValue();
            if (featuredMeta == null) featuredMeta = new ArrayList<>();
            else featuredMeta = new ArrayList<>(featuredMeta);
            // Appends only metas whose id is not yet present, keeping existing order: current [3,
            // 5] plus brand metas [5, 7] gives [3, 5, 7].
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
            metas.setValue(featuredMeta);
        }
    }
}
