/*
 * Paged, filterable list of annonces shared by subclasses. initViews finds the views, wires the
 * buttons, sizes the staggered grid, attaches an endless-scroll listener that calls loadAnnonces,
 * installs a FilterFragment, runs the onViewsReady hook and starts the first load. loadAnnonces
 * copies the filter state into AnnonceSearchParams and lets the subclass adjust it through
 * buildRequest. It then flattens the params into a query map plus list arguments, picks an
 * endpoint from sortType and enqueues the call. The callback appends or replaces items, advances
 * page, binds filter data and calls handleResponse. The fields loading, page, refreshing and
 * loadGeneration are shared state, and onFilterChanged resets them so answers to earlier requests
 * are dropped.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.common.collect.ImmutableMap;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.SearchActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.FilterData;
import com.lanridex.gartetia.model.LayoutType;
import com.lanridex.gartetia.model.SortOrder;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.ShimmerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.RecentAnnonceStore.AnnonceSearchParams;
import app.api.callback.RecentAnnonceStore.SortType;
import app.api.callback.BaseNetworkCall;
import app.binding.EventTracker;
import app.binding.UiUtils;
import app.filter.ui.FilterFragment;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.dialog.ProgressDialog;
import app.ui.widget.EndlessScrollListener;
import retrofit2.Call;
import timber.log.Timber;

/**
 * Subclasses must supply buildRequest and handleResponse; they may override getDefaultStatusFilter
 * to choose the endpoint and onViewsReady to add setup before the first load.
 */
public abstract class BaseListActivity extends PlayServicesCheckActivity implements FilterFragment.OnFilterChangeListener {
    public EndlessScrollListener scrollListener;
    public ProgressBar loadMoreProgress;
    public FilterFragment filterFragment;
    public BindableRecyclerView recyclerView;
    public View emptyView, offlineView, containerView;
    public MaterialButton filterButton, sortButton;
    public ProgressDialog bottomSheet;
    public DrawerLayout drawerLayout;
    public ShimmerView shimmerView;
    /**
     * Set when a request starts and cleared in onStatus or by onFilterChanged; while true, further
     * loadAnnonces calls return at once.
     */
    public boolean loading = false;
    /**
     * Number of pages already shown; 0 means the list is empty. Each request asks for page + 1,
     * and page is advanced only when a request succeeds.
     */
    public int page = 0;
    public SortOrder sortOrder;
    public List<Annonce> annonces = new ArrayList<>();
    public LayoutType layoutType = LayoutType.GRID;
    /**
     * Set by onFilterChanged so the next successful page replaces the list instead of appending to
     * it; onStatus clears it.
     */
    public boolean refreshing = false;
    /**
     * Each request captures this counter; onFilterChanged increments it, so callbacks from a
     * request started before the change see a different value and return early.
     */
    private int loadGeneration = 0;

    /**
     * ALL matches none of the named cases in the endpoint switch, so by default the list comes
     * from minimalAnnonces.
     */
    public SortType getDefaultStatusFilter() {
        return SortType.ALL;
    }

    /**
     * Receives params already filled from the filter and must return the params to send, since the
     * return value replaces the local variable. sortType is assigned after this call, so a value
     * set here is overwritten.
     */
    public abstract AnnonceSearchParams buildRequest(AnnonceSearchParams params);

    /**
     * Called after each successful page, with the response looked up from the ApiClient cache, and
     * only when that lookup is not null.
     */
    public abstract void handleResponse(ApiResponse<?> response);

    /**
     * Starts one request for the next page unless one is already running. The request's callback
     * decides whether to append or replace items, based on refreshing.
     */
    public void loadAnnonces() {
        // The scroll listener can fire many times while a page is loading; this guard keeps to one
        // request at a time.
        if (loading)
            return;
        loading = true;
        // Captured now so the callbacks below can tell whether a filter change has happened since
        // this request was sent.
        final int generation = loadGeneration;
        // On the first page the shimmer placeholder stands in for the whole list area; later pages
        // keep the list visible and show the footer progress bar instead.
        if (page == 0) {
            shimmerView.setVisibility(View.VISIBLE);
            containerView.setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.GONE);
        offlineView.setVisibility(View.GONE);

        // For example, page 0 gives a request for page 1 with no footer spinner, and page 2 gives
        // a request for page 3 with the spinner shown.
        final int nextPage = page + 1;

        if (nextPage > 1)
            loadMoreProgress.setVisibility(View.VISIBLE);

        AnnonceSearchParams params = new AnnonceSearchParams();
        params.page = nextPage;
        params.includeFilterData = true;

        // Filter values are copied only when the fragment exists. Region and district lists are
        // copied only when non-empty, so an empty selection leaves those params null.
        if (filterFragment != null) {
            FilterFragment filter = filterFragment;
            params.categoryId = filter.selectedCategoryId;
            params.metas = filter.selectedAnnonceMetas;
            if (filter.selectedRegionIds != null && filter.selectedRegionIds.size() > 0)
                params.cityIds = filter.selectedRegionIds;
            if (filter.selectedDistrictIds != null && filter.selectedDistrictIds.size() > 0)
                params.tagIds = filter.selectedDistrictIds;
            params.withAnnonceIds(filter.selectedBrandIds);
            // Condition codes are sent only when at least one is selected.
            List<Integer> etats = filter.getEtatIds();
            if (!etats.isEmpty()) {
                params.statusCodes = etats;
            }
            params.minPrice = filter.parseMinPrice();
            params.maxPrice = filter.parseMaxPrice();
            params.deliveryOnly = filter.featuredFlag;
            params.soldOnly = filter.promoFlag;
            params.discussOnly = filter.urgentFlag;
            // The sort order is sent only when the filter fragment exists, because this check sits
            // inside the fragment block.
            if (sortOrder != null)
                params.sortOrder = sortOrder.getState();
        }
        params = buildRequest(params);
        // Always overrides anything buildRequest set, so the endpoint depends only on
        // getDefaultStatusFilter.
        params.sortType = getDefaultStatusFilter();
        params.listener = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccessWithMessage(List<Annonce> annonceList, String message) {
                // Drops answers to a request made before the last filter change, so stale pages
                // never mix into the refreshed list.
                if (generation != loadGeneration)
                    return;
                Timber.d("annonce:size = %d", annonceList.size());
                containerView.setVisibility(View.VISIBLE);
                // The empty view appears only when the very first page has no items; an empty
                // later page leaves the existing list shown.
                if (page == 0 && annonceList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A refresh swaps in the whole new page and redraws everything. Otherwise items
                // are appended and only the new range is announced: with 30 items shown and 30
                // received, notifyItemRangeInserted(30, 30).
                if (refreshing) {
                    annonces.clear();
                    annonces.addAll(annonceList);
                    recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    int curSize = annonces.size();
                    annonces.addAll(annonceList);
                    recyclerView.getAdapter().notifyItemRangeInserted(curSize, annonceList.size());
                }
                // Advanced only on success, so after an error the next attempt asks for the same
                // page again.
                page = nextPage;

                // The full response is found in the ApiClient cache using the message string. If
                // it is absent, neither the filter data nor handleResponse is processed for this
                // page.
                ApiResponse response = ApiClient.getCachedResponse(message);
                if (response == null)
                    return;
                FilterData data = response.filterData;
                if (data != null) {
                    FilterFragment filter = filterFragment;
                    if (filter != null)
                        filter.bindFilterData(data);
                }
                handleResponse(response);
            }

            @Override
            public void onError(String message) {
                if (generation != loadGeneration)
                    return;
                // A first load that fails shows the offline view, whose retry button is wired in
                // initViews. Failures while paging or refreshing keep the list and show an
                // indefinite snackbar with a retry action instead.
                if (page == 0 && !refreshing) {
                    offlineView.setVisibility(View.VISIBLE);
                } else {
                    Snackbar snackbar = UiUtils.makeSnackbar(findViewById(android.R.id.content), getString(R.string.no_connection_long));
                    snackbar.setAction(R.string.reessayer, new FavAnnonceRetryClickListener(BaseListActivity.this));
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                    snackbar.show();
                }
            }

            @Override
            public void onStatus(boolean loaded, String message) {
                // Applies only to the current generation. It clears the in-flight flag, hides the
                // shimmer and footer progress, ends refresh mode and dismisses the refresh dialog
                // opened by onFilterChanged.
                if (generation != loadGeneration)
                    return;
                loading = false;
                shimmerView.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
                if (refreshing)
                    refreshing = false;
                ApiResponse response = ApiClient.getCachedResponse(message);
                if (response != null)
                    response.getPaggingData().isNextPage();
                FilterFragment filter = filterFragment;
                // The filter button turns amber when the fragment reports active filters and grey
                // otherwise, so the user can see that results are narrowed.
                if (filter != null && filter.hasActiveFilters()) {
                    filterButton.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.amberColor)));
                    filterButton.setTextColor(getResources().getColor(R.color.amberColor));
                } else {
                    filterButton.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.grey_40)));
                    filterButton.setTextColor(getResources().getColor(R.color.grey_40));
                }
                ProgressDialog dialog = bottomSheet;
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public boolean isLoaded() {
                return true;
            }
        };
        BaseNetworkCall<Annonce> fetchListener = params.listener;
        // Scalar values go into this query map. List values (metas, cityIds, tagIds, annonceIds,
        // statusCodes) are passed to the endpoint as separate arguments.
        final Map<String, String> changeMap = new HashMap<>();
        if (params.categoryId != null) {
            changeMap.put("category_id", String.valueOf(params.categoryId));
        }
        // buildRequest may return different params, so page falls back to 1 when it is missing.
        if (params.page == null)
            params.page = 1;
        changeMap.put("page", String.valueOf(params.page));
        // deliveryOnly and soldOnly are sent as "1" only when true and are omitted otherwise.
        // discussOnly, by contrast, is sent as 1 or 0 whenever it is non-null.
        if (params.deliveryOnly != null && params.deliveryOnly)
            changeMap.put("livraison_only", "1");
        if (params.soldOnly != null && params.soldOnly)
            changeMap.put("sold_only", "1");
        List<String> metaList = null;
        // Each selected meta contributes its value string; with no metas the list stays null
        // rather than empty.
        if (params.metas != null && params.metas.size() > 0) {
            metaList = new ArrayList<>();
            for (AnnonceMeta meta : params.metas) {
                metaList.add(meta.value);
            }
        }
        if (params.minPrice != null)
            changeMap.put("minimum", params.minPrice.toString());
        if (params.maxPrice != null)
            changeMap.put("maximum", params.maxPrice.toString());
        if (params.discussOnly != null)
            changeMap.put("discuss_only", String.valueOf(params.discussOnly ? 1 : 0));
        if (params.discount != null)
            changeMap.put("discount", String.valueOf(params.discount));
        if (params.fixedDiscount != null)
            changeMap.put("fixed_discount", String.valueOf(params.fixedDiscount ? 1 : 0));
        if (params.sortOrder != null)
            changeMap.put("sort_order", params.sortOrder);
        // Filter data is asked for only with the first page. For example, page 1 adds
        // include_filter_data=1 and page 2 does not, so the fragment is rebound once per load
        // sequence.
        if (params.includeFilterData && params.page <= 1)
            changeMap.put("include_filter_data", "1");
        // Page size is fixed at 30 items per request.
        changeMap.put("limit", "30");
        ImmutableMap<String, String> queryParams;
        if (params.listener != null)
            queryParams = ImmutableMap.copyOf(changeMap);
        else
            throw new RuntimeException("onFetchListener cannot be null");
        params.listener.loaded = true;
        Call<ApiResponse<List<Annonce>>> call;
        // Every endpoint takes the same six arguments, so only the method differs by sortType. Any
        // value not listed, ALL included, uses minimalAnnonces.
        switch (params.sortType) {
            case BEST_OFFERT_NEAREST:
                call = ApiClient.annonceApi().bestOffers(queryParams,
                                                              metaList,
                                                              params.cityIds,
                                                              params.tagIds,
                                                              params.annonceIds,
                                                              params.statusCodes);
                break;
            case FOLLOW:
                call = ApiClient.annonceApi().followingAnnonces(queryParams,
                                                                     metaList,
                                                                     params.cityIds,
                                                                     params.tagIds,
                                                                     params.annonceIds,
                                                                     params.statusCodes);
                break;
            case NEAREST:
                call = ApiClient.annonceApi().nearestAnnonces(queryParams,
                                                                metaList,
                                                                params.cityIds,
                                                                params.tagIds,
                                                                params.annonceIds,
                                                                params.statusCodes);
                break;
            case SPECIAL_OFFERT:
                call = ApiClient.annonceApi().specialOffersAnnonces(queryParams,
                                                               metaList,
                                                               params.cityIds,
                                                               params.tagIds,
                                                               params.annonceIds,
                                                               params.statusCodes);
                break;
            case MOSTVIEW:
                call = ApiClient.annonceApi().mostViewedAnnonces(queryParams,
                                                                     metaList,
                                                                     params.cityIds,
                                                                     params.tagIds,
                                                                     params.annonceIds,
                                                                     params.statusCodes);
                break;
            case TREND:
                call = ApiClient.annonceApi().trendAnnonces(queryParams,
                                                                     metaList,
                                                                     params.cityIds,
                                                                     params.tagIds,
                                                                     params.annonceIds,
                                                                     params.statusCodes);
                break;
            case OFFER:
                call = ApiClient.annonceApi().offerAnnonces(queryParams,
                                                                   metaList,
                                                                   params.cityIds,
                                                                   params.tagIds,
                                                                   params.annonceIds,
                                                                   params.statusCodes);
                break;
            case RECENT:
                call = ApiClient.annonceApi().latestAnnoncesFiltered(queryParams,
                                                                metaList,
                                                                params.cityIds,
                                                                params.tagIds,
                                                                params.annonceIds,
                                                                params.statusCodes);
                break;
            case DISCUSS:
                call = ApiClient.annonceApi().discussAnnonces(queryParams,
                                                                  metaList,
                                                                  params.cityIds,
                                                                  params.tagIds,
                                                                  params.annonceIds,
                                                                  params.statusCodes);
                break;
            case ELECTRONIC:
                call = ApiClient.annonceApi().electronicAnnonces(queryParams,
                                                                      metaList,
                                                                      params.cityIds,
                                                                      params.tagIds,
                                                                      params.annonceIds,
                                                                      params.statusCodes);
                break;
            case PHONE:
                call = ApiClient.annonceApi().phoneAnnonces(queryParams,
                                                                       metaList,
                                                                       params.cityIds,
                                                                       params.tagIds,
                                                                       params.annonceIds,
                                                                       params.statusCodes);
                break;
            case SOLD:
                call = ApiClient.annonceApi().soldAnnonces(queryParams,
                                                                     metaList,
                                                                     params.cityIds,
                                                                     params.tagIds,
                                                                     params.annonceIds,
                                                                     params.statusCodes);
                break;
            default:
                call = ApiClient.annonceApi().minimalAnnonces(queryParams,
                                                          metaList,
                                                          params.cityIds,
                                                          params.tagIds,
                                                          params.annonceIds,
                                                          params.statusCodes);
                break;
        }
        // The call runs asynchronously; ListCallback passes the result to fetchListener, which was
        // built above with this request's generation.
        call.enqueue(new ListCallback<>(fetchListener));
    }

    /**
     * Must run after the content view is set, because it looks up views by id. Views are found
     * before onViewsReady and loadAnnonces, since loadAnnonces changes shimmerView, containerView
     * and the other views right away.
     */
    public void initViews() {
        // Reset to GRID, so the span count below comes from grid_column_count and the shimmer uses
        // grid placeholders.
        layoutType = LayoutType.GRID;
        recyclerView = findViewById(R.id.main_recycler_view);
        filterButton = findViewById(R.id.bt_filter);
        filterButton.setOnClickListener(new DrawerOpenClickListener(this));
        sortButton = findViewById(R.id.bt_sort);
        sortButton.setOnClickListener(new SortOrderClickListener(this));
        emptyView = findViewById(R.id.lyt_empty);
        containerView = findViewById(R.id.lyt_container);
        offlineView = findViewById(R.id.lyt_offline);
        loadMoreProgress = findViewById(R.id.load_more_progress);
        drawerLayout = findViewById(R.id.drawer_layout);
        shimmerView = findViewById(R.id.shimmer_view);
        findViewById(R.id.btn_retry).setOnClickListener(new AnnonceListRetryClickListener(this));

        // The layout manager from the layout must be a StaggeredGridLayoutManager; any other type
        // makes this cast throw.
        final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int spanCount;
        if (layoutType == LayoutType.LIST) {
            spanCount = 1;
            shimmerView.setItemType(ShimmerView.ItemType.ADS_LIST);
        } else {
            spanCount = getResources().getInteger(R.integer.grid_column_count);
            shimmerView.setItemType(ShimmerView.ItemType.ADS_GRID);
        }
        layoutManager.setSpanCount(spanCount);
        recyclerView.scrollToPosition(0);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnItemClickListener(new AnnonceItemPositionListener(this));
        // The item layout is chosen again on each call from the current layoutType and also stored
        // on the recycler view, so changing layoutType changes the layout of rows bound
        // afterwards.
        recyclerView.setItemTypeHandler(new BaseBindingAdapter.ViewTypeProvider() {
            @Override
            public int getLayoutForType(int position) {
                int layout = layoutType == LayoutType.LIST ? R.layout.item_annonce_list : R.layout.item_recent_annonce_grid;
                recyclerView.setItemLayoutId(layout);
                return layout;
            }
        });
        // The page argument is ignored because the activity tracks its own page. Overlapping
        // triggers are absorbed by the loading flag.
        scrollListener = new EndlessScrollListener((StaggeredGridLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int baseItemCount, RecyclerView view) {
                loadAnnonces();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // A new FilterFragment replaces the content of the drawer's frame, and the transaction is
        // added to the back stack.
        filterFragment = new FilterFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.filter_framelayout, filterFragment, filterFragment.getTag())
                .addToBackStack(null)
                .commit();
        // Subclass hook that runs after the views exist but before the first request is sent.
        onViewsReady();
        getSupportFragmentManager().addFragmentOnAttachListener(new ChatFragmentListener(this));
        loadAnnonces();
    }

    public void onViewsReady() {

    }

    @Override
    public void onFilterChanged() {
        scrollListener.reset();
        page = 0;
        refreshing = true;
        loadGeneration++;
        loading = false;
        bottomSheet = ProgressDialog.newInstance(false);
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        loadAnnonces();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            return;
        }
        if (bottomSheet == null || !bottomSheet.isVisible())
            finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (bottomSheet != null) {
            try {
                bottomSheet.dismiss();
            } catch (Exception ignored) {
            }
            bottomSheet = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_search) {
            EventTracker.logEvent(BaseListActivity.class.getSimpleName(),
                                            SearchActivity.class.getSimpleName(),
                                            null,
                                            "show_search_specific_ad");
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }

        return false;
    }
}
