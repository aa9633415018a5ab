/*
 * Shows the issues returned by the shop API as a paged list. loadIssues requests page + 1 with the
 * current filter; its callback appends the results, advances page and reads from the cached
 * response whether another page exists. The endless scroll listener calls loadIssues near the end
 * of the list while hasMorePages is true, and the retry button starts it again after an error.
 * Applying a filter from the dialog resets page to 0 and bumps requestGeneration, so the next load
 * replaces the list and callbacks of requests started earlier are ignored.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ListCallback;
import app.api.ApiClient;
import app.api.callback.BaseNetworkCall;
import app.databinding.IssueListBinding;
import app.ui.dialog.IssueFilterDialogFragment;
import app.ui.listeners.IssueItemClickListener;
import app.ui.listeners.IssuesListBackClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Issue;
import com.lanridex.gartetia.model.IssueFilter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of issues. page counts pages already shown (0 means nothing loaded yet) and loading
 * keeps at most one current request in flight.
 */
public class IssuesListActivity extends PlayServicesCheckActivity implements IssueFilterDialogFragment.OnFilterApplyListener {

    public IssueListBinding binding;
    public List<Issue> issues = new ArrayList<>();
    public EndlessScrollListener scrollListener;
    public IssueFilter filter;
    public MenuItem filterMenuItem;
    public boolean loading = false;
    public int page = 0;
    public boolean hasMorePages = false;
    /**
     * Captured by each request's callback and compared on arrival. onFilterApplied increments it,
     * so a response for the previous filter cannot append to or unlock the new list.
     */
    private int requestGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_issues_list);
        UiUtils.setupToolbar(this);
        binding.setIssues(issues);

        filter = new IssueFilter();

        // The first request starts here. onResume then runs with page still 0, but loading is
        // already true, so its second call returns at once instead of sending a duplicate.
        loadIssues();

        binding.issueRecycler.setOnItemClickListener(new IssueItemClickListener(this));
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.issueRecycler.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's own page argument is ignored; which page to load comes from the
                // activity's page field, and the loading guard stops overlapping requests.
                if(hasMorePages) loadIssues();
            }
        };

        binding.issueRecycler.addOnScrollListener(scrollListener);
        // The retry button lives inside bottomDivider, which only onError makes visible.
        binding.bottomDivider.findViewById(R.id.btn_retry).setOnClickListener(new IssuesListBackClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_achats, menu);
        // Kept so onFilterApplied can tint the filter icon.
        filterMenuItem = menu.findItem(R.id.filter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        if (item.getItemId() == R.id.filter) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            IssueFilter currentFilter = filter;
            Bundle bundle = new Bundle();
            // The dialog receives the current filter under the "filter" key and reports the user's
            // choice back through onFilterApplied, which this activity implements.
            bundle.putSerializable("filter", currentFilter);
            IssueFilterDialogFragment dialog = new IssueFilterDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, dialog.getTag());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void loadIssues(){
        if(loading) return;
        loading = true;

        // A first page shows topDivider in place of the list, while later pages show loadingBar
        // under the existing items; onStatus hides both.
        if(page == 0){
            binding.topDivider.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        // page only changes in onSuccess, so a failed request leaves it untouched and a retry asks
        // for the same page again. For example, with page at 2 the request is for page 3, and
        // after an error the next try is page 3 again.
        int nextPage = page + 1;

        // hide retry and empty views before
        binding.emptyState.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);

        // The filter and generation are read once here, so the request and the staleness checks in
        // the callback use the values in effect when it was sent.
        IssueFilter currentFilter = filter;
        final int generation = requestGeneration;

        BaseNetworkCall<Issue> callback = new BaseNetworkCall<Issue>() {
            @Override
            public void onSuccess(List<Issue> list) {
                if(generation != requestGeneration) return;
                // The old items are cleared only once the new first page arrives, not when the
                // filter changes.
                if(page == 0) issues.clear();
                // Example: with 20 items shown and 20 more received, rows 20 to 39 are announced
                // as inserted instead of refreshing the whole list.
                int countBeforeUpdate = issues.size();
                issues.addAll(list);
                if(page == 0){
                    // A fresh first page needs the scroll listener's internal counters restarted.
                    scrollListener.reset();
                    binding.issueRecycler.notifyDataChanged();
                } else {
                    binding.issueRecycler.notifyItemRangeInserted(countBeforeUpdate, list.size());
                }

                if(issues.isEmpty()) // possible only in first page so there is no pagination panel
                    binding.emptyState.setVisibility(View.VISIBLE);

                // Must come after the page == 0 checks above, which still need to see this as the
                // first page.
                page = nextPage;
            }

            @Override
            public void onError(String errorMessage) {
               if(generation != requestGeneration) return;
               binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean success, String cacheKey) {
                if(generation != requestGeneration) return;
                // Only a current-generation callback releases the loading guard; onFilterApplied
                // releases it itself for requests it made stale.
                loading = false;
                binding.loadingBar.setVisibility(View.GONE);
                binding.topDivider.setVisibility(View.GONE);
                // Undoes the hiding done in onFilterApplied.
                binding.issueRecycler.setVisibility(View.VISIBLE);

                ApiResponse response = ApiClient.getCachedResponse(cacheKey);
                // Whether more pages exist comes from the cached response, which only exists
                // because loaded is set below; if nothing is cached, paging stops.
                hasMorePages = response != null && response.getPaggingData().isNextPage();
            }
        };
        callback.loaded = true;

        ApiClient.shopApi().getIssues(nextPage, currentFilter.status, currentFilter.dateFrom, currentFilter.dateTo, currentFilter.motifs).enqueue(new ListCallback(callback));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when nothing has been shown yet, for example after a first request that
        // failed.
        if(page == 0) loadIssues();
    }

    @Override
    public void onFilterApplied(IssueFilter filter) {
        this.filter = filter;
        Drawable drawable = filterMenuItem.getIcon();
        if (drawable != null) {
            // Mutating first gives this icon its own drawable state, so the tint does not leak to
            // other users of the same drawable.
            drawable.mutate();

            // Any non-null status or date, or a non-empty motifs list, counts as a custom filter
            // and tints the icon with the primary colour; otherwise it is tinted grey.
            boolean hasCustomFilters = !(filter.status == null && filter.dateFrom == null && filter.dateTo == null && filter.motifs.isEmpty());
            if (hasCustomFilters)
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));
            else
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_80), PorterDuff.Mode.SRC_ATOP));
        }

        // Order matters: hide the list, restart at page 0, invalidate any in-flight request, then
        // release the guard so loadIssues is not blocked by the old request.
        binding.issueRecycler.setVisibility(View.GONE);
        page = 0;
        requestGeneration++;
        loading = false;
        loadIssues();
    }
}
