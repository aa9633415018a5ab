/*
 * Shows the user's stories in a two-column grid and loads further pages as the grid scrolls. It
 * uses the same pattern as the order list: a loading guard, a page counter that advances only on
 * success, and a hasMore flag read from the cached paging data in onStatus. The stories list is
 * bound to the view once and then changed in place. Each change is followed by a full refresh for
 * the first page, or by a range-insert notification for later pages.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.StoriesListBinding;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UserStoryListClickListener;
import app.ui.listeners.UserStoryListItemClickListener;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Storie;

import java.util.ArrayList;
import java.util.List;

public class UserStoryListActivity extends PlayServicesCheckActivity {

    public StoriesListBinding binding;

    /**
     * The binding and this activity share this single instance, so it is cleared and extended in
     * place and never replaced.
     */
    public final List<Storie> stories = new ArrayList<>();
    public EndlessScrollListener scrollListener;
    public boolean loading = false;
    public int page = 0;
    public boolean hasMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_story_list);

        UiUtils.setupToolbar(this);

        binding.setStories(stories);
        // The first request starts before the scroll listener is created; onSuccess for page 0
        // calls reset on that listener.
        loadStories();
        View b = binding.bottomDivider.findViewById(R.id.btn_retry);
        b.setOnClickListener(new UserStoryListClickListener(this));
        binding.storiesList.setOnItemClickListener(new UserStoryListItemClickListener(this));
        scrollListener = new EndlessScrollListener((GridLayoutManager) binding.storiesList.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // Further pages are requested only after onStatus has reported that the server has
                // a next page.
                if (hasMore) {
                    loadStories();
                }
            }
        };
        binding.storiesList.addOnScrollListener(scrollListener);
        // Spacing for two columns, 10 dp between items, converted to pixels for this screen.
        binding.storiesList.addItemDecoration(new GridSpacingItemDecoration(2, UiUtils.dpToPx(this, 10), true));
    }

    public void loadStories() {
        if (loading) return;
        loading = true;
        // The first page shows the top loading view, and later pages show the progress bar under
        // the grid.
        if (page == 0) {
            binding.topDivider.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);
        final int nextPage = page + 1;
        final ListCallback<Storie> call = new ListCallback<>(new BaseNetworkCall<Storie>() {
            @Override
            public void onSuccess(List<Storie> response) {
                if (page == 0) {
                    stories.clear();
                }
                // Taken before the new items are added; for example, with 20 stories and a
                // response of 10, items 20 to 29 are reported as inserted.
                int positionStart = stories.size();
                stories.addAll(response);
                // A first page replaces all items, so a full refresh is used instead of a range
                // insert.
                if (page == 0) {
                    scrollListener.reset();
                    binding.storiesList.notifyDataChanged();
                } else {
                    binding.storiesList.notifyItemRangeInserted(positionStart, response.size());
                }
                // This checks the whole list, so the empty state appears only when no stories have
                // loaded at all.
                if (stories.isEmpty())
                    binding.emptyState.setVisibility(View.VISIBLE);
                page = nextPage;
            }

            @Override
            public void onError(String errorMsg) {
                // Shows the retry button; page is unchanged, so a retry requests the same page.
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean cacheData, String requestUrl) {
                loading = false;
                binding.storiesList.setVisibility(View.VISIBLE);
                binding.topDivider.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                ApiResponse r = ApiClient.getCachedResponse(requestUrl);
                // hasMore becomes false when there is no cached response, which stops further
                // scroll loads.
                hasMore = r != null && r.getPaggingData().isNextPage();
            }
        });
        ApiClient.profileApi()
                .getStories(nextPage)
                .enqueue(call);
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
