/*
 * Runs one keyword search as a series of paged network requests. loadAnnonces builds each request
 * from the keyword, the next page number and the filter fragment's current values, and a
 * SearchCallback tagged with that page and the search generation merges the reply into the shared
 * items list. The inner Adapter and the grid's span lookup both read that list. loading keeps
 * requests from overlapping, hasMore decides whether loadNextPage does anything, and retrySearch
 * bumps the generation and resets paging so that replies of an earlier search are dropped.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.SearchReponse;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.MainDrawerBinding3;
import app.filter.ui.FilterFragment;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.SearchResultClickListener;
import app.ui.listeners.SearchResultCloseClickListener;
import app.ui.listeners.SearchResultDrawerClickListener;
import app.ui.listeners.SearchResultRefreshClickListener;
import app.ui.listeners.SearchResultRetryClickListener;
import app.ui.listeners.SearchResultScrollListener;
import app.ui.listeners.SearchResultSpanSizeLookup;
import app.ui.listeners.SearchResultViewTypeProvider;

/**
 * Results of a keyword search (the "_keyword" extra): the matching users, then the matching
 * annonces, each under a title row, in a three-column grid that pages on scroll. The end drawer
 * holds the ad lists' filter; its values go with each request.
 */
public class SearchResultActivity extends AppCompatActivity implements FilterFragment.OnFilterChangeListener {

    public MainDrawerBinding3 binding;
    public String keyword;
    public DrawerLayout drawerLayout;
    public FilterFragment filterFragment;
    public BindableRecyclerView recyclerView;
    /** Title rows (String), users and annonces, in display order. */
    public final List<Object> items = new ArrayList<>();
    public final Adapter adapter = new Adapter();
    /**
     * True from the moment a request is sent until onStatus arrives for the current generation.
     */
    public boolean loading = false;
    /**
     * False until a reply reports a next page; loadNextPage does nothing while it is false.
     */
    public boolean hasMore = false;
    /** Pages already loaded; each request asks for page + 1. */
    public int page = 0;
    /** Bumped when the search starts again; replies to older requests are ignored. */
    public int searchGeneration = 0;

    /**
     * Title rows are the String items; they span the whole grid row.
     */
    public static boolean isHeaderAt(SearchResultActivity activity, int position) {
        // The bounds check returns false for positions outside the list, e.g. during a change,
        // instead of throwing.
        return position >= 0 && position < activity.items.size() && activity.items.get(position) instanceof String;
    }

    /**
     * Reads the activity's items list directly, so it must be notified after every change to that
     * list.
     */
    public class Adapter extends BaseBindingAdapter<Object> {
        public final SearchResultActivity activity = SearchResultActivity.this;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            // The view type is used as the layout resource to inflate, so every view type given
            // for this list must be a layout id.
            return viewType;
        }

        @Override
        public void onViewHolderCreated(BindingViewHolder holder) {
            // The title row of the users block opens the full user list for the keyword.
            View more = holder.binding.getRoot().findViewById(R.id.bt_more);
            // Only layouts that contain bt_more get the listener; other rows are left alone.
            if (more != null)
                more.setOnClickListener(new SearchResultClickListener(SearchResultActivity.this));
        }

        /** A title row shows its block's title; only the users block offers its full list. */
        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            if (isHeaderAt(activity, position)) {
                ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText((String) items.get(position));
                // The block is recognised by comparing the row's text with the users title, so
                // both must come from the same string resource.
                binding.getRoot().findViewById(R.id.bt_more).setVisibility(
                        getString(R.string.users).equals(items.get(position)) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Receives one page of results; outer is the activity that asked for it.
     */
    public class SearchCallback extends BaseNetworkCall<SearchReponse> {
        public final SearchResultActivity outer = SearchResultActivity.this;
        public final int requestedPage;
        /**
         * Captured when the callback is created, that is, when its request is sent.
         */
        public final int requestedGeneration = searchGeneration;

        public SearchCallback(int requestedPage) {
            this.requestedPage = requestedPage;
        }

        @Override
        public void onSuccessWithMessage(List<SearchReponse> result, String message) {
            // A reply to an older search is ignored: if a filter change moved the generation from
            // 0 to 1, a late reply tagged 0 is dropped.
            if (requestedGeneration != searchGeneration)
                return;
            // The first page replaces the rows; later pages are appended.
            if (requestedPage == 1)
                items.clear();
            for (SearchReponse response : result) {
                // Users and their title row come only with the first page.
                if (requestedPage == 1 && !response.users.isEmpty()) {
                    items.add(getString(R.string.users));
                    items.addAll(response.users);
                }
                if (requestedPage == 1)
                    binding.navHeader.setCount(response.annonceCount); // the count above the results
                // On later pages annonces are added under the existing title, with no new title
                // row.
                if (!response.annonces.isEmpty()) {
                    if (requestedPage == 1)
                        items.add(getString(R.string.annonces));
                    items.addAll(response.annonces);
                }
            }
            adapter.notifyDataSetChanged();
            // page advances only on success, so after a failure the next request asks for the same
            // page again.
            page = requestedPage;
            ApiResponse cached = ApiClient.getCachedResponse(message);
            // The paging state comes from the cached reply looked up by the message; without a
            // cached reply or paging data, no more pages are loaded.
            hasMore = cached != null && cached.getPaggingData() != null && cached.getPaggingData().isNextPage();
            if (cached != null && cached.filterData != null)
                filterFragment.bindFilterData(cached.filterData);
            // The empty view is shown only when the list holds no rows at all, titles included.
            findViewById(R.id.lyt_empty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(String message) {
            if (requestedGeneration != searchGeneration)
                return;
            // The retry listener is given this callback.
            UiUtils.showNetworkError(binding.getRoot(), new SearchResultRetryClickListener(this), false);
        }

        @Override
        public void onStatus(boolean status, String message) {
            if (requestedGeneration != searchGeneration)
                return;
            // Only the current generation clears the loading state; retrySearch has already
            // cleared it for older ones.
            loading = false;
            findViewById(R.id.progress_bar).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getIntent().getStringExtra("_keyword");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seach_result);
        drawerLayout = binding.drawerLayout;
        UiUtils.setupToolbar(this);
        setTitle(keyword);

        recyclerView = findViewById(R.id.main_recycler_view);
        // Three columns; the span lookup decides how many of them each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new SearchResultSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemTypeHandler(new SearchResultViewTypeProvider(this));
        recyclerView.setOnItemClickListener(new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SearchResultScrollListener(this, layoutManager));

        findViewById(R.id.bt_filter).setOnClickListener(new SearchResultDrawerClickListener(this));
        findViewById(R.id.bt_close).setOnClickListener(new SearchResultCloseClickListener(this));
        findViewById(R.id.btn_retry).setOnClickListener(new SearchResultRefreshClickListener(this));
        filterFragment = new FilterFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.filter_framelayout, filterFragment).commit();
        loadAnnonces();
    }

    /**
     * Requests the next page of results for the keyword.
     */
    public void loadAnnonces() {
        // Only one request at a time; further calls during a request are ignored rather than
        // queued.
        if (loading)
            return;
        loading = true;
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        // page counts pages already loaded, so the first request asks for page 1.
        int nextPage = page + 1;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(nextPage));
        // Filter data is requested only with the first page; its reply feeds the filter fragment
        // through bindFilterData.
        if (nextPage == 1)
            params.put("include_filter_data", "1");
        // The filter's values, sent as the ad lists send them (BaseListActivity)
        FilterFragment filter = filterFragment;
        if (filter.selectedCategoryId != null)
            params.put("category_id", String.valueOf(filter.selectedCategoryId));
        Long minimum = filter.parseMinPrice(), maximum = filter.parseMaxPrice();
        if (minimum != null)
            params.put("minimum", minimum.toString());
        if (maximum != null)
            params.put("maximum", maximum.toString());
        // Boolean.TRUE.equals treats a null flag as not set, so the parameter is left out.
        if (Boolean.TRUE.equals(filter.featuredFlag))
            params.put("livraison_only", "1");
        if (Boolean.TRUE.equals(filter.promoFlag))
            params.put("sold_only", "1");
        // This flag has three states: null leaves the parameter out, true sends "1" and false
        // sends "0".
        if (filter.urgentFlag != null)
            params.put("discuss_only", filter.urgentFlag ? "1" : "0");
        List<String> metas = new ArrayList<>();
        for (AnnonceMeta meta : filter.selectedAnnonceMetas)
            metas.add(meta.value);
        List<Integer> etats = filter.getEtatIds();
        SearchCallback callback = new SearchCallback(nextPage);
        callback.loaded = true;
        // Empty selections are passed as null instead of as empty lists.
        ApiClient.annonceApi().search(params, metas.isEmpty() ? null : metas,
                filter.selectedRegionIds.isEmpty() ? null : filter.selectedRegionIds,
                filter.selectedDistrictIds.isEmpty() ? null : filter.selectedDistrictIds,
                filter.selectedBrandIds.isEmpty() ? null : filter.selectedBrandIds,
                etats.isEmpty() ? null : etats).enqueue(new ListCallback(callback));
    }

    /** A filter change (its Apply, a chip, a checkbox) searches again from the first page. */
    @Override
    public void onFilterChanged() {
        retrySearch();
    }

    public void loadNextPage() {
        // hasMore is false both before the first reply and after the last page, so no request is
        // made then.
        if (hasMore)
            loadAnnonces();
    }

    /**
     * Starts the search again from the first page.
     */
    public void retrySearch() {
        // The generation is bumped first so that every reply still on its way becomes stale.
        searchGeneration++;
        // Cleared so loadAnnonces does not return early while an older request is still in flight.
        loading = false;
        // With page at 0 the next request asks for page 1, which replaces the list.
        page = 0;
        hasMore = false;
        loadAnnonces();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
