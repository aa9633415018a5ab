/*
 * Shows a paged story feed in a two-column staggered grid and fetches pages from the feed API as
 * the user scrolls, pulls to refresh or taps retry. onCreate wires up the adapter, the spacing,
 * the endless-scroll listener and the refresh, retry and position listeners, then loads the first
 * page. loadStories is the single fetch path. It shares the loading, currentPage and hasNextPage
 * fields with the scroll callback. Each response is appended to the adapter's list, or replaces it
 * when currentPage is still PAGE_START.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.adapter.DiffListAdapter;
import app.api.ApiClient;
import app.binding.UiUtils;
import app.databinding.RecyclerStateBinding;
import app.ui.listeners.FeedStoriesClickListener;
import app.ui.listeners.FeedStoriesClickListener2;
import app.ui.listeners.FeedStoriesPositionListener;
import app.ui.listeners.FeedStoriesRefreshListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.StaggeredGridSpacingDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.StoryObj;


import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FeedStoriesActivity extends PlayServicesCheckActivity {

    public RecyclerStateBinding binding;
    /**
     * True while a request is in flight. It is set in loadStories and cleared in onError and
     * onComplete.
     */
    public boolean loading;
    /**
     * Comes from the paging data of the last successful response. It stays false until the first
     * page arrives, so the scroll listener loads nothing before then.
     */
    public boolean hasNextPage;
    public static final int PAGE_START = 0;
    /**
     * Number of the last page that loaded successfully. Requests ask for currentPage + 1, so the
     * first request asks for page 1. While this holds PAGE_START, the next response is treated as
     * a fresh first page.
     */
    public int currentPage = PAGE_START;
    public EndlessScrollListener scrollListener;

    /**
     * Items are matched by id, and rows whose ids match are compared with equals to decide whether
     * they must be rebound. Every row uses the same layout.
     */
    public final DiffListAdapter<StoryObj> adapter = new DiffListAdapter<StoryObj>() {
        @Override
        public int getItemLayoutId(int i) {
            return R.layout.item_story_list;
        }

        @Override
        public boolean areItemsTheSame(StoryObj oldItem, StoryObj newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(StoryObj oldItem, StoryObj newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_stories);
        UiUtils.setupToolbar(this);

        binding.recyclerView.setAdapter(adapter);
        // Spacing for two columns with 10 dp between items, converted to pixels for this screen.
        binding.recyclerView.addItemDecoration(new StaggeredGridSpacingDecoration(2, UiUtils.dpToPx(this, 10)));
        // The cast requires the recycler view's layout manager to be a StaggeredGridLayoutManager.
        scrollListener = new EndlessScrollListener((StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages are fetched only when the last response reported a next page.
                // loadStories itself drops the call while a request is pending.
                if(hasNextPage) loadStories();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(new FeedStoriesRefreshListener(this));
        findViewById(R.id.btn_retry).setOnClickListener(new FeedStoriesClickListener2(this));

        adapter.positionListener = new FeedStoriesPositionListener(this);
        // The first load runs with currentPage at PAGE_START, so it shows the header spinner
        // rather than the bottom progress bar.
        loadStories();
    }

    /**
     * Loads the page after currentPage. The loading flag guards against overlapping requests and
     * is cleared in the completion and error callbacks.
     */
    public final void loadStories() {
        if(loading) return;
        loading = true;
        // A first-page load that is not a pull-to-refresh shows the header. A refresh or a later
        // page shows the progress bar instead.
        if(currentPage == PAGE_START && !binding.swipeRefresh.isRefreshing())
            binding.header.setVisibility(View.VISIBLE);
        else binding.progressBar.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
        binding.emptyState.setVisibility(View.GONE);

        // Captured before the request so the callback commits exactly the page it asked for.
        // currentPage only advances on success.
        final int page = currentPage + 1;

        // The request runs on the io scheduler and results arrive on the main thread, which every
        // callback below relies on to touch views.
        ApiClient.feedApi().storiesPage(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<List<StoryObj>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ApiResponse<List<StoryObj>> result) {
                List<StoryObj> items = result.result;

                // An empty page shows the empty state but still goes through the merge below.
                if(items.isEmpty()){
                    binding.emptyState.setVisibility(View.VISIBLE);
                }

                // Copy of the differ's current list, so the adapter receives a new list object
                // rather than the one it already holds.
                List<StoryObj> allItems = new ArrayList<>(adapter.differ.getCurrentList());
                // A response while at PAGE_START, with items already on screen, is a refresh. The
                // old items are dropped and the scroll listener is reset before the new page is
                // added. For example, with 20 items shown and a refresh returning 10, the grid
                // ends with just those 10.
                if(currentPage == PAGE_START && !allItems.isEmpty()) {
                    scrollListener.reset();
                    allItems.clear();
                }
                allItems.addAll(items);
                adapter.setItems(allItems);

                currentPage = page;
                hasNextPage = result.getPaggingData().isNextPage();
            }

            @Override
            public void onError(Throwable throwable) {
                loading = false;
                binding.header.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if(binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
                // A failed first page shows the footer with its retry button. A failed later page
                // keeps the items and shows a network error with a retry action.
                if(currentPage == PAGE_START){
                    binding.footer.setVisibility(View.VISIBLE);
                } else {
                    UiUtils.showNetworkError(binding.getRoot(), new FeedStoriesClickListener(FeedStoriesActivity.this), false);
                }
            }

            @Override
            public void onComplete() {
                // Runs on completion, not on error; onError clears the same state itself.
                loading = false;
                binding.header.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if(binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
            }
        });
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
