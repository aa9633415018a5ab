/*
 * Holds the home feed's state and drives its loading. FeedLoadCallback hands the first response to
 * buildFeed, which lays out widgets between annonces and publishes a copy of feedItems;
 * loadFeedPage appends later pages, and its page, hasNextPage and loading flags stop a second
 * request from starting while one is pending. Widget items fill themselves through loadItemData,
 * which picks the API call from the item's type and writes the response into the item with
 * setEntity. Banners pass through the pendingBanners queue, which is refilled from the ads
 * endpoint only when empty.
 */
package app.feed.handlers;

import android.app.Application;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.FeedStoryObj;
import com.lanridex.gartetia.model.ImageBanner;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import timber.log.Timber;

public class FeedViewModel extends AndroidViewModel {
    
    /**
     * feedItems holds the feed; a copy of it is posted to feedLiveData after each change, so the
     * adapter's differ sees what changed.
     */
    public final List<ItemFeed> feedItems;
    /**
     * Queue of widget types handed out by nextItemType; it is popped from the front and refilled
     * by initItemTypes once empty.
     */
    public final LinkedList<ItemFeed.ItemType> pendingItemTypes;
    public final List<Integer> widgetPositions;
    /**
     * Ids of annonces received from the recommendation endpoint; this list is passed to each later
     * recommendation request.
     */
    public final List<Long> loadedAnnonceIds;
    /**
     * Banners fetched but not yet shown; loadBanners pops one per ads item and requests more only
     * when this queue is empty.
     */
    public LinkedList<ImageBanner> pendingBanners;
    /**
     * Ids of banners already handed to items, sent with each ads request.
     */
    public List<Integer> shownBannerIds;
    /**
     * Set false when the ads endpoint returns no banners, which stops further ads requests; an
     * error sets it back to true.
     */
    public boolean adsEnabled;
    /**
     * Page sent to recommendedUsers; it starts at 1 and is set to 1 again after every successful
     * response.
     */
    public int recommendationPage;
    public boolean hasMoreRecommendations;
    public boolean brandWidgetEnabled;
    public boolean recommendationEnabled;
    /**
     * Last feed page loaded; FeedLoadCallback sets it to 1, and loadFeedPage advances it only
     * after a page succeeds.
     */
    public int page;
    public boolean hasNextPage;
    /**
     * Guards loadFeedPage against overlapping requests; it is cleared by onStatus and by
     * FeedLoadCallback.onLoading.
     */
    public boolean loading;
    public boolean addingWidget;
    public boolean feedLoaded;
    public final MutableLiveData<List<ItemFeed>> feedLiveData;
    public final MutableLiveData<FeedStoryObj> storiesLiveData;
    public final MutableLiveData<List<User>> usersLiveData;
    public final MutableLiveData<List<Annonce>> annoncesLiveData;
    public final MutableLiveData<Resource<Boolean>> initialLoadStatus;
    public final MutableLiveData<Resource<Void>> loadingState;
    
    public FeedViewModel(Application application) {
        super(application);
        feedItems = new ArrayList<>();
        pendingItemTypes = new LinkedList<>();
        widgetPositions = new ArrayList<>();
        loadedAnnonceIds = new ArrayList<>();
        pendingBanners = new LinkedList<>();
        shownBannerIds = new ArrayList<>();
        adsEnabled = true;
        recommendationPage = 1;
        hasMoreRecommendations = true;
        brandWidgetEnabled = true;
        recommendationEnabled = true;
        feedLiveData = new MutableLiveData<>(Collections.emptyList());
        storiesLiveData = new MutableLiveData<>(null);
        usersLiveData = new MutableLiveData<>(Collections.emptyList());
        annoncesLiveData = new MutableLiveData<>(Collections.emptyList());
        // Both status LiveData start as loading, so observers see a loading state before any
        // response arrives.
        initialLoadStatus = new MutableLiveData<>(Resource.loading());
        loadingState = new MutableLiveData<>(Resource.loading());
        // The first cycle of item types includes the brand widget, because brandWidgetEnabled starts
        // true.
        initItemTypes();
    }
    
    // On the first page, widget items are interleaved between the first annonces.
    public static void buildFeed(FeedViewModel feedViewModel, List list) {
        
        // An empty feedItems marks the first page. With 20 annonces the order is: story, 3
        // annonces, ads, 5 annonces, new-user widget, 4 annonces, recent-sell widget, 5 annonces,
        // most-search widget, then the last 3 annonces; 25 items in all. With 2 annonces the order
        // is story, 2 annonces, ads, then the three widgets back to back.
        if (feedViewModel.feedItems.isEmpty()) {
            feedViewModel.feedItems.add(new ItemFeed(null, ItemFeed.ItemType.TYPE_STORY));
            // takeAnnonces removes what it returns, so list must be mutable, and it shrinks as
            // each block is taken.
            List<Annonce> takeUserAnnonces = feedViewModel.takeAnnonces(list, 3);
            feedViewModel.addAnnonceItems(feedViewModel.feedItems, takeUserAnnonces);
            feedViewModel.feedItems.add(new ItemFeed(null, ItemFeed.ItemType.TYPE_ADS));
            if (!list.isEmpty()) {
                List<Annonce> takeAnnonces = feedViewModel.takeAnnonces(list, 5);
                feedViewModel.addAnnonceItems(feedViewModel.feedItems, takeAnnonces);
            }
            List<ItemFeed> list2 = feedViewModel.feedItems;
            ArrayList arrayList = new ArrayList();
            // Widget items are created with an empty list; loadItemData loads their content later.
            list2.add(new ItemFeed(arrayList, ItemFeed.ItemType.TYPE_NEW_USER));
            if (!list.isEmpty()) {
                List<Annonce> takeAnnonces2 = feedViewModel.takeAnnonces(list, 4);
                feedViewModel.addAnnonceItems(feedViewModel.feedItems, takeAnnonces2);
            }
            List<ItemFeed> list3 = feedViewModel.feedItems;
            ArrayList arrayList2 = new ArrayList();
            list3.add(new ItemFeed(arrayList2, ItemFeed.ItemType.TYPE_RECENT_SELL));
            if (!list.isEmpty()) {
                List<Annonce> takeAnnonces3 = feedViewModel.takeAnnonces(list, 5);
                feedViewModel.addAnnonceItems(feedViewModel.feedItems, takeAnnonces3);
            }
            List<ItemFeed> list4 = feedViewModel.feedItems;
            ArrayList arrayList3 = new ArrayList();
            list4.add(new ItemFeed(arrayList3, ItemFeed.ItemType.TYPE_MOST_SEARCH));
        }
        // Whatever the first-page layout left over, or the whole list on later pages, is appended
        // as plain annonce items.
        feedViewModel.addAnnonceItems(feedViewModel.feedItems, list);
        feedViewModel.feedLiveData.setValue(new ArrayList<>(feedViewModel.feedItems));
    }
    
    /**
     * Appends one TYPE_ANNONCE item per annonce, in order; an empty list adds nothing.
     */
    public final void addAnnonceItems(List<ItemFeed> itemFeedList, List<Annonce> annonces) {
        for (Annonce annonce : annonces) {
            itemFeedList.add(new ItemFeed(annonce, ItemFeed.ItemType.TYPE_ANNONCE));
        }
    }
    
    /**
     * Prepends a story without mutating the current list. The old FeedStoryObj's list is copied,
     * or a new list is made when the value or its list is null. A new FeedStoryObj then keeps the
     * old hasMore flag.
     */
    public void addStory(StoryObj story) {
        FeedStoryObj updatedStory;
        FeedStoryObj feedStory = this.storiesLiveData.getValue();
        if (feedStory == null) {
            feedStory = new FeedStoryObj(new ArrayList<>(), false);
        }
        List arrayList = feedStory.storyObjs;
        if (arrayList == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(arrayList);
        }
        arrayList.add(0, story);
        updatedStory = new FeedStoryObj(arrayList, feedStory.hasMore);
        // postValue can be called from a background thread.
        this.storiesLiveData.postValue(updatedStory);
    }
    
    public final void initItemTypes() {
        if (this.brandWidgetEnabled) {
            // The brand widget is added only while brandWidgetEnabled holds; after the first refill
            // it no longer appears.
            this.pendingItemTypes.add(ItemFeed.ItemType.TYPE_BRAND_WIDGET);
        }
        // These three types are appended on every call, so each refill queues at least three
        // entries.
        this.pendingItemTypes.add(ItemFeed.ItemType.TYPE_RECOMMANDATION);
        this.pendingItemTypes.add(ItemFeed.ItemType.TYPE_ADS);
        this.pendingItemTypes.add(ItemFeed.ItemType.TYPE_BEST_VENDOR);
    }
    
    // Removes and returns up to count items from the front of the given list.
    public final List<Annonce> takeAnnonces(List<Annonce> annonces, int count) {
        ArrayList<Annonce> list = new ArrayList<>();
        // Example: 10 ads with count 3 returns 3 and leaves 7. With count 10 or more, all are
        // returned and the list is emptied.
        if (annonces.size() > count) {
            list.addAll(annonces.subList(0, count));
            // removeAll drops every element equal to one that was taken, so an equal annonce
            // further down the list is removed as well.
            annonces.removeAll(list);
        } else {
            list.addAll(annonces);
            annonces.clear();
        }
        return list;
    }
    
    /**
     * Pops the next widget type. On an empty queue it turns the brand widget off, refills,
     * shuffles and retries. The first four calls return brand widget, recommendation, ads and best
     * vendor in that order; the fifth call returns one of the last three, in random order.
     */
    public final ItemFeed.ItemType nextItemType() {
        try {
            return this.pendingItemTypes.pop();
        } catch (NoSuchElementException noSuchElementException) {
            this.brandWidgetEnabled = false;
            this.initItemTypes();
            Collections.shuffle(this.pendingItemTypes);
            return nextItemType();
        }
    }
    
    public void loadBanners(ItemFeed itemFeed) {
        // A queued banner is used at once with no request, and its id joins shownBannerIds.
        if (!this.pendingBanners.isEmpty()) {
            ImageBanner imageBanner = this.pendingBanners.pop();
            this.shownBannerIds.add(imageBanner.id);
            itemFeed.setEntity(imageBanner);
        } else if (this.adsEnabled) {
            // The item's loading flag keeps a second call from starting a duplicate request for
            // the same item.
            if (itemFeed.isLoading()) return;
            itemFeed.setLoading(true);
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the fields below are updated.
            ApiClient.feedApi().ads(this.shownBannerIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<List<ImageBanner>>>() {
                        
                        @Override
                        public void onComplete() {}
                        
                        @Override
                        public void onError(Throwable throwable) {
                            // After an error, adsEnabled is true again and the item is no longer
                            // loading, so a later call repeats the request.
                            adsEnabled = true;
                            itemFeed.setLoading(false);
                        }
                        
                        @Override
                        public void onSubscribe(Disposable disposable) {}
                        
                        @Override
                        public void onNext(ApiResponse<List<ImageBanner>> response) {
                            itemFeed.setLoading(false);
                            List<ImageBanner> imageBanners = response.result;
                            // A null result counts as empty, which turns adsEnabled off.
                            if (imageBanners == null) {
                                imageBanners = new ArrayList<>();
                            }
                            FeedViewModel.this.adsEnabled = !imageBanners.isEmpty();
                            FeedViewModel.this.pendingBanners.addAll(imageBanners);
                            // The recursive call pops a banner just added. With an empty result
                            // and adsEnabled false, it does nothing.
                            FeedViewModel.this.loadBanners(itemFeed);
                        }
                    });
        }
    }
    
    public void loadFeedPage() {
        // Runs only when more pages exist and no page request is pending; otherwise the call does
        // nothing.
        if (this.hasNextPage && !this.loading) {
            this.loading = true;
            this.loadingState.setValue(Resource.error());
            // page advances only in onSuccessWithMessage, so a failed request is repeated with the
            // same number. After page 1, this requests page 2.
            int nextPage = this.page + 1;
            BaseNetworkCall<Annonce> baseNetworkCall = new BaseNetworkCall<Annonce>() {
                
                @Override
                public void onError(String message) {
                    FeedViewModel.this.loadingState.setValue(Resource.empty());
                }
                
                @Override
                public void onStatus(boolean status, String code) {
                    FeedViewModel.this.loading = false;
                    ApiResponse cachedResponse = ApiClient.getCachedResponse(code);
                    // hasNextPage is read from the cached response for this code; with no cached
                    // response it becomes false and paging stops.
                    FeedViewModel.this.hasNextPage = cachedResponse != null && cachedResponse.getPaggingData().isNextPage();
                }
                
                @Override
                public void onSuccessWithMessage(List<Annonce> list, String str) {
                    // When feedItems already holds items, buildFeed appends these annonces without
                    // adding widgets.
                    FeedViewModel.buildFeed(FeedViewModel.this, list);
                    FeedViewModel.this.page = nextPage;
                    FeedViewModel.this.loadingState.setValue(Resource.success(null));
                }
            };
            baseNetworkCall.loaded = true;
            ApiClient.feedApi().feedPage(nextPage).enqueue(new ListCallback(baseNetworkCall));
        }
    }
    
    public void loadItemData(ItemFeed itemFeed) {
        // The flag set just below is checked here, so repeated calls for an item that is still
        // loading return early.
        if (itemFeed.isLoading()) return;
        itemFeed.setLoading(true);
        if (itemFeed.isBrandWidget()) {
            BaseNetworkCall<Brand> baseNetworkCall = new BaseNetworkCall<Brand>() {
                
                @Override
                public void onError(String str) {
                    itemFeed.setLoading(false);
                }
                
                @Override
                public void onSuccess(List<Brand> list) {
                    itemFeed.setEntity(list);
                }
            };
            ApiClient.feedApi().brands().enqueue(new ListCallback(baseNetworkCall));
        }
        if (itemFeed.isRecommendation()) {
            // The ids gathered from earlier recommendations are sent with the request.
            List<Long> list = this.loadedAnnonceIds;
            BaseNetworkCall<Annonce> baseNetworkCall2 = new BaseNetworkCall<Annonce>() {
                
                @Override
                public void onError(String str) {
                    itemFeed.setLoading(false);
                }
                
                @Override
                public void onSuccess(List<Annonce> list) {
                    // An empty response sets recommendationEnabled false, and each returned id is
                    // appended to loadedAnnonceIds.
                    FeedViewModel.this.recommendationEnabled = !list.isEmpty();
                    for (Annonce annonce : list) {
                        FeedViewModel.this.loadedAnnonceIds.add(Long.valueOf(annonce.id));
                    }
                    itemFeed.setEntity(list);
                }
            };
            ApiClient.feedApi().recommendation(list).enqueue(new ListCallback(baseNetworkCall2));
        }
        // Recent sales are requested only while the item has no content, so a filled item is not
        // reloaded.
        if (itemFeed.isRecentSell() && !itemFeed.hasContent()) {
            itemFeed.setLoading(true);
            ApiClient.feedApi().recentVentes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemFeedSecondaryResponseHandler(this, itemFeed), new ItemFeedRetryErrorHandler(itemFeed));
        }
        if (itemFeed.isNewUser()) {
            // The flag set on entry is cleared first, so the check below lets the request start.
            itemFeed.setLoading(false);
            if (!itemFeed.isLoading()) {
                itemFeed.setLoading(true);
                ApiClient.feedApi().recentUsers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemFeedResponseHandler(this, itemFeed), new ItemFeedErrorHandler(itemFeed));
            }
        }
        if (itemFeed.isAds()) {
            // The flag is cleared before loadBanners because that method returns early on a
            // loading item.
            itemFeed.setLoading(false);
            this.loadBanners(itemFeed);
        }
        if (itemFeed.isBestVendor()) {
            // Best vendors are requested for recommendationPage. Errors clear the item's loading
            // flag and are logged with Timber.
            ApiClient.feedApi().recommendedUsers(this.recommendationPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiResponse<List<User>>>() {
                        
                        @Override
                        public void onComplete() {}
                        
                        @Override
                        public void onError(Throwable throwable) {
                            itemFeed.setLoading(false);
                            Timber.e(throwable);
                        }
                        
                        @Override
                        public void onSubscribe(Disposable disposable) {}
                        
                        @Override
                        public void onNext(ApiResponse<List<User>> response) {
                            itemFeed.setLoading(false);
                            itemFeed.setEntity(response.result);
                            FeedViewModel.this.hasMoreRecommendations = response.getPaggingData().isNextPage();
                            FeedViewModel.this.recommendationPage = 1;
                        }
                    });
        }
    }
}
