/*
 * Shows the user's orders as a paged list that fetches the next page as the list scrolls and
 * starts again from page one when a filter is applied. loadOrders is guarded by the loading flag
 * and requests page + 1 with the current filter. Its callbacks merge the results into the diffing
 * adapter and advance page; onStatus clears loading and reads hasMore from the cached response's
 * paging data. loadGeneration ties each response to the filter that was in effect when it was
 * sent, so a response that arrives after a filter change is dropped and the load is issued again
 * for the new filter.
 */
package com.lanridex.gartetia.activity;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.ListLoadingBinding2;
import app.ui.adapter.DiffListAdapter;
import app.ui.dialog.OrderFilterDialog;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UserOrderListClickListener;
import app.ui.listeners.UserOrderItemClickListener;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.ArrayList;
import java.util.List;

public class UserOrderList extends PlayServicesCheckActivity implements OrderFilterDialog.OnOrderFilterListener {
    /**
     * Row identity is decided by Order.equals and content equality by comparing ids, so the way
     * Order implements equals controls how setItems matches old rows to new ones.
     */
    public final DiffListAdapter<Order> adapter = new DiffListAdapter<Order>() {
        @Override
        public boolean areItemsTheSame(Order oldItem, Order newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Order oldItem, Order newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_order_list;
        }
    };

    public ListLoadingBinding2 binding;
    public OrderFilter orderFilter;

    public MenuItem filterMenuItem;

    public EndlessScrollListener scrollListener;
    /**
     * True from the start of a request until onStatus runs, so scroll events and filter changes
     * cannot start a second request while one is in flight.
     */
    public boolean loading = false;
    /**
     * The last page that loaded successfully; 0 means nothing has loaded yet or a reload is
     * pending, and the next request asks for page + 1.
     */
    public int page = 0;
    /**
     * Set only in onStatus from the server's paging data; the scroll listener does nothing while
     * it is false.
     */
    public boolean hasMore = false;
    /** Incremented on each filter change; a response from an older generation is discarded. */
    private int loadGeneration = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order_list);

        UiUtils.setupToolbar(this);

        orderFilter = new OrderFilter();

        View v = binding.footerView.findViewById(R.id.btn_retry);
        v.setOnClickListener(new UserOrderListClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.positionListener = new UserOrderItemClickListener(this);
        // The cast requires the layout to give the RecyclerView a LinearLayoutManager; any other
        // manager throws ClassCastException here.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                if (!hasMore) return;
                loadOrders();
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
        // The first call runs with page 0, so it requests page 1 and shows the header spinner.
        loadOrders();

    }

    public void loadOrders() {
        if (loading) return;
        loading = true;
        // A first-page load shows the full header spinner, while later pages only show the bottom
        // progress bar below the items already listed.
        if (page == 0) {
            binding.headerView.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.footerView.setVisibility(View.GONE);
        // page advances only in onSuccess, so a failed request is retried for the same page; for
        // example, if page is 2 and the request for 3 fails, page stays 2 and the retry asks for 3
        // again.
        final int nextPage = page + 1;
        // Captured now, so a filter applied while this request runs does not change its query;
        // that response is then discarded and the load restarts with the new filter.
        OrderFilter filter = orderFilter;
        final int generation = loadGeneration;

        BaseNetworkCall<Order> call = new BaseNetworkCall<Order>() {
            @Override
            public void onSuccess(List<Order> response) {
                // A response from an older generation is ignored; onStatus then restarts the load
                // for the current filter.
                if (generation != loadGeneration) return;
                // A new list is built from the rows on screen, so setItems gets a separate
                // instance to diff against the old one.
                List<Order> newList = new ArrayList<>(adapter.differ.getCurrentList());
                // page 0 means this is the first page of a fresh load, so it replaces the old rows
                // instead of being appended to them.
                if (page == 0)
                    newList.clear();
                newList.addAll(response);
                adapter.setItems(newList);
                // The scroll listener's counters are restarted so that paging tracks the new list
                // from its first page.
                if (page == 0)
                    scrollListener.reset();
                // This checks only this response, so the empty state appears whenever the returned
                // page has no items.
                if (response.isEmpty())
                    binding.emptyState.setVisibility(View.VISIBLE);
                page = nextPage;
            }

            @Override
            public void onError(String errorMsg) {
                if (generation != loadGeneration) return;
                // The footer holds the retry button; page is left as it was, so a retry asks for
                // the same page again.
                binding.footerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean cacheData, String requestUrl) {
                // loading is cleared before the generation check, so the restart below is not
                // blocked by the loading guard.
                loading = false;
                // When the filter changed during this request, the loadOrders call in
                // onFilterApplied returned early because loading was still true. This call
                // therefore issues the request for the new filter, starting at page 0.
                if (generation != loadGeneration) {
                    loadOrders();
                    return;
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.headerView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                ApiResponse r = ApiClient.getCachedResponse(requestUrl);
                // With no cached response, hasMore becomes false and scrolling stops requesting
                // pages.
                hasMore = r != null && r.getPaggingData().isNextPage();
            }
        };
        // The response is cached, so onStatus can read its paging data.
        call.loaded = true;
        ApiClient.commentApi()
                .getOrders(nextPage, filter.status, filter.orderNo, filter.dateFrom, filter.dateTo)
                .enqueue(new ListCallback<>(call));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_achats, menu);
        // Kept so that onFilterApplied can tint the icon; it stays null until the menu has been
        // created.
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
            OrderFilterDialog.showFilter(getSupportFragmentManager(), orderFilter);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFilterApplied(OrderFilter filter) {
        this.orderFilter = filter;
        Drawable d = filterMenuItem.getIcon();
        if (d != null) {
            // mutate gives this item its own drawable state, so the tint does not change other
            // places that share the same icon resource.
            d.mutate();
            // The icon turns the primary colour when any criterion is set and grey when status is
            // empty, both dates are null and the order number is empty.
            if (!(orderFilter.status.isEmpty() && orderFilter.dateFrom == null && orderFilter.dateTo == null
                    && TextUtils.isEmpty(orderFilter.orderNo)))
                d.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP));
            else d.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.grey_80), PorterDuff.Mode.SRC_ATOP));
        }
        // A new generation marks any request in flight as stale, and page 0 makes the next load
        // replace the list.
        loadGeneration++;
        page = 0;
        // The list is hidden until onStatus of the new load shows it again, so rows for the old
        // filter are not shown.
        binding.recyclerView.setVisibility(View.GONE);
        loadOrders();
    }
}
