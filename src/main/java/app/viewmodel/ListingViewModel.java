/*
 * Holds the state for building a listing: category selection, brand, media, price and delivery
 * objects, the delivery options, and an Annonce whose location ids feed the deliver request.
 * loadListing fetches a commission value and the deliver choices in parallel and zips them through
 * ListingCombiner. The result goes to ListingLoadConsumer or, on failure, to ListingErrorConsumer,
 * and both write back into this ViewModel's LiveData. selectCategory and resetTabIndex use
 * setValue, while the background consumers use postValue.
 */
package app.viewmodel;

import android.app.Application;

import app.api.ApiClient;
import app.api.CommissionApi;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.Deliver;
import com.lanridex.gartetia.model.DeliveryObj;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.model.PriceObj;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListingViewModel extends AndroidViewModel {
    public final PriceObj price;
    public final DeliveryObj delivery;
    public final MutableLiveData<List<Category>> categoryPath;
    public final MutableLiveData<Category> rootCategory;
    /**
     * Not final: loadListing reads the location ids from whichever Annonce is held here when it is
     * called.
     */
    public Annonce annonce;
    public final MutableLiveData<Category> selectedCategory;
    public final MutableLiveData<Media> media;
    /**
     * Null until the first successful load; it then holds the returned delivers with their
     * selected flags set.
     */
    public final MutableLiveData<List<Deliver>> selectedDelivers;
    public final MutableLiveData<Integer> resultCount;
    public final MutableLiveData<Brand> brand;
    public final MutableLiveData<List<Media>> mediaList;
    /**
     * Starts as Resource.loading(); the load consumers move it to success or to empty.
     */
    public final MutableLiveData<Resource<Void>> submitResult;
    /**
     * Starts as an empty mutable ArrayList, which ListingLoadConsumer relies on, since it calls
     * isEmpty and add directly on the held list.
     */
    public final MutableLiveData<List<Deliver>> deliverOptions;
    public final MutableLiveData<Integer> tabIndex;
    public final MutableLiveData<List<Meta>> metas;

    /**
     * Pair built by ListingCombiner: count comes from the commission response and delivers from
     * the deliver response.
     */
    public static class LoadResult {
        public final int count;
        public final List<Deliver> delivers;

        public LoadResult(final int count, final List<Deliver> delivers) {
            this.count = count;
            this.delivers = delivers;
        }
    }

    public ListingViewModel(final Application application) {
        super(application);
        this.rootCategory = new MutableLiveData<>();
        this.selectedCategory = new MutableLiveData<>();
        this.categoryPath = new MutableLiveData<>();
        this.brand = new MutableLiveData<>();
        this.mediaList = new MutableLiveData<>();
        this.submitResult = new MutableLiveData<>(Resource.loading());
        this.deliverOptions = new MutableLiveData<>(new ArrayList<>());
        this.metas = new MutableLiveData<>();
        this.tabIndex = new MutableLiveData<>(0);
        this.annonce = new Annonce();
        new MutableLiveData<>(this.annonce);
        this.selectedDelivers = new MutableLiveData<>(null);
        this.resultCount = new MutableLiveData<>(0);
        this.media = new MutableLiveData<>(null);
        this.price = new PriceObj();
        this.delivery = new DeliveryObj();

    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void resetTabIndex() {
        this.tabIndex.setValue(0);
    }

    /**
     * Each call subscribes anew. zip emits one LoadResult only after both requests emit, and an
     * error from either one goes to ListingErrorConsumer.
     */
    public void loadListing() {
        this.submitResult.postValue(Resource.error());
        final Observable<?>[] array = new Observable<?>[2];
        array[0] = ApiClient.getRetrofit().create(CommissionApi.class).getCommission();
        final Annonce annonce = this.annonce;
        // The deliver request is filtered by the Annonce's cityId, regionId and districtId as they
        // are at this moment.
        array[1] = ApiClient.profileApi().getDelivers(annonce.cityId, annonce.regionId, annonce.districtId);
        final Scheduler scheduler = Schedulers.io();
        // Both the subscription and the observation use the same io scheduler.
        Observable.zip(Arrays.asList(array), ListingCombiner.instance).subscribeOn(scheduler).observeOn(scheduler).subscribe(new ListingLoadConsumer(this), new ListingErrorConsumer(this));
    }

    /**
     * Must run on the main thread because it uses setValue. Any previous category is unchecked,
     * and notifyChange is called on it, before the new one is stored.
     */
    public void selectCategory(final Category category) {
        if (this.selectedCategory.getValue() != null) {
            this.selectedCategory.getValue().checked = false;
            this.selectedCategory.getValue().notifyChange();
        }
        this.selectedCategory.setValue(category);
        // The path always has two entries, root then the selected category. The root is null if
        // rootCategory was never set, and Arrays.asList gives a fixed-size list.
        this.categoryPath.setValue(Arrays.asList(this.rootCategory.getValue(), category));
    }
}
