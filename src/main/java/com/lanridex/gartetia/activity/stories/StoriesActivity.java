/*
 * Lists the user's stories in a staggered grid that loads page by page. loadStories requests the
 * page after the last one loaded, and the loading flag keeps it to one request at a time. onStatus
 * clears that flag, hides the loaders and sets hasMore from the cached response for the request
 * URL. onSuccess appends the results, or replaces them on a first load, and advances page. The
 * endless scroll listener calls loadStories only while hasMore is true. An OK result carrying a
 * storyId removes that story.
 */
package com.lanridex.gartetia.activity.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.stories.StoriesAddClickListener;
import app.stories.StoryItemClickCallback;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.StorieListBinding;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Storie;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class StoriesActivity extends AppCompatActivity {

    public final List<Storie> stories = new ArrayList<>();
    public StorieListBinding binding;
    /**
     * Set before each request and cleared in onStatus; while it is true, loadStories returns at
     * once.
     */
    public boolean loading = false;
    /**
     * Last page loaded successfully; 0 means none yet, so the next request asks for page 1.
     */
    public int page = 0;
    /**
     * False until a response reports a next page, so scrolling cannot trigger loads before the
     * first result.
     */
    public boolean hasMore = false;
    public EndlessScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stories);
        UiUtils.setupToolbar(this);
        binding.setStories(stories);
        loadStories();

        binding.storieRecycler.setOnItemClickListener(new StoryItemClickCallback(this));
        // The retry button sits inside firstDivider, the error view that onError shows.
        binding.firstDivider.findViewById(R.id.btn_retry).setOnClickListener(new StoriesAddClickListener(this));

        // The cast requires the recycler to use a StaggeredGridLayoutManager; any other manager
        // throws ClassCastException here.
        scrollListener = new EndlessScrollListener((StaggeredGridLayoutManager) binding.storieRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                if (hasMore)
                    loadStories();
            }
        };
        binding.storieRecycler.addOnScrollListener(scrollListener);
        binding.storieRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UiUtils.dpToPx(this, 10), true));
    }

    public final void loadStories() {
        if (loading)
            return;
        loading = true;

        // The first page shows secondDivider as its loader; later pages show loadingBar.
        if (page == 0) {
            binding.secondDivider.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        binding.emptyState.setVisibility(View.GONE);
        binding.firstDivider.setVisibility(View.GONE);

        // page advances only in onSuccess, so after a failure the same page is requested again;
        // with page 2 loaded, tempPage is 3.
        final int tempPage = page + 1;

        BaseNetworkCall<Storie> callback = new BaseNetworkCall<Storie>() {
            @Override
            public void onSuccess(List<Storie> newItems) {
                // A first-page load clears the list, resets the scroll listener and redraws the
                // whole grid; later pages insert just the new range, so 20 existing and 10 new
                // stories give index 20 and count 10.
                if (page == 0)
                    stories.clear();
                int index = stories.size();
                stories.addAll(newItems);
                if (page == 0) {
                    scrollListener.reset();
                    binding.storieRecycler.notifyDataChanged();
                } else {
                    binding.storieRecycler.notifyItemRangeInserted(index, newItems.size());
                }

                if (stories.isEmpty())
                    binding.emptyState.setVisibility(View.VISIBLE);
                page = tempPage;
            }

            @Override
            public void onError(String error) {
                binding.firstDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean status, String url) {
                loading = false;
                binding.storieRecycler.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                binding.storieRecycler.setVisibility(View.VISIBLE);
                ApiResponse response = ApiClient.getCachedResponse(url);
                // More pages are requested only if the cached response for this URL reports a next
                // page. A missing cache entry stops paging.
                hasMore = response != null && response.getPaggingData().isNextPage();
            }
        };
        callback.loaded = true;

        ApiClient.paymentApi().getMyStories(tempPage).enqueue(new ListCallback(callback));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any result with RESULT_OK must carry data with a storyId
        // extra.
        if (resultCode == Activity.RESULT_OK) {
            int storieId = data.getExtras().getInt("storyId");
            for (Storie storie : stories) {
                if (storie.id == storieId) {
                    stories.remove(storie);
                    binding.storieRecycler.notifyDataChanged();
                    // The loop must stop right after remove, since continuing a for-each over a
                    // modified ArrayList throws ConcurrentModificationException.
                    break;
                }
            }
            if (stories.isEmpty())
                binding.emptyState.setVisibility(View.VISIBLE);
            binding.setStories(stories);
        }
    }

}
