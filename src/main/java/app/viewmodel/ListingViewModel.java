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

import e.s.s;

import j.c.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the state of the listing being edited, together with the delivery options loaded for its
 * location.
 */
public class ListingViewModel extends e.s.a {
    public final PriceObj price;
    public final DeliveryObj delivery;
    public final s<List<Category>> categoryPath;
    public final s<Category> rootCategory;
    public Annonce annonce;
    public final s<Category> selectedCategory;
    public final s<Media> media;
    public final s<List<Deliver>> selectedDelivers;
    public final s<Integer> resultCount;
    public final s<Brand> brand;
    public final s<List<Media>> mediaList;
    public final s<Resource<Void>> submitResult;
    public final s<List<Deliver>> deliverOptions;
    public final s<Integer> tabIndex;
    public final s<List<Meta>> metas;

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
        this.rootCategory = new s<>();
        this.selectedCategory = new s<>();
        this.categoryPath = new s<>();
        this.brand = new s<>();
        this.mediaList = new s<>();
        // Starts as loading. loadListing then switches it to error until the combined load
        // finishes.
        this.submitResult = new s<>(Resource.loading());
        // Starts as an empty list, so the first loaded deliver is seeded into it and counts as
        // selected.
        this.deliverOptions = new s<>(new ArrayList<>());
        this.metas = new s<>();
        this.tabIndex = new s<>(0);
        this.annonce = new Annonce();
        new s<>(this.annonce);
        this.selectedDelivers = new s<>(null);
        this.resultCount = new s<>(0);
        this.media = new s<>(null);
        this.price = new PriceObj();
        this.delivery = new DeliveryObj();

    }

    public void resetTabIndex() {
        this.tabIndex.m(0);
    }

    public void loadListing() {
        // Marks the submit state as error before the requests start. Success or the idle state
        // replaces it later.
        this.submitResult.j(Resource.error());
        final j.c.l_2[] array = new j.c.l_2[2];
        // Index 0 must stay the commission request, because ListingCombiner reads the count from
        // that position.
        array[0] = ApiClient.getRetrofit().b(CommissionApi.class).getCommission();
        final Annonce annonce = this.annonce;
        // The deliver request uses the city, region and district of the current annonce as they
        // are at call time.
        array[1] = ApiClient.profileApi().getDelivers(annonce.cityId, annonce.regionId, annonce.districtId);
        final o_2 scheduler = j.c.b0.a.b;
        // Both the subscription and the observation use the same scheduler taken from j.c.b0.a.
        j.c.l_2.n(Arrays.asList(array), ListingCombiner.instance).k(scheduler).h(scheduler).i(new ListingLoadConsumer(this), new ListingErrorConsumer(this), j.c.y.b.a.c, j.c.y.b.a.d);
    }

    public void selectCategory(final Category category) {
        // Clears the checked flag on the previous category so that only the new one stays checked.
        if (this.selectedCategory.d() != null) {
            this.selectedCategory.d().checked = false;
            this.selectedCategory.d().o();
        }
        this.selectedCategory.m(category);
        // The path always has two entries: the root category and then the chosen one.
        this.categoryPath.m(Arrays.asList(this.rootCategory.d(), category));
    }
}
