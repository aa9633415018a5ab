/*
 * Shows a paged list of orders, filtered by statuses from the subclass plus an OrderFilter the
 * user edits in OrderFilterDialog2. loadOrders is the single request path, called from onResume,
 * onFilterSelected, the scroll listener and the retry button, and the loading flag lets only one
 * request run at a time. The DiffListAdapter holds the shown list; each response builds a new list
 * from it and hands it over whole. loadGeneration ties each response to the filter it was made
 * for: a filter change increments it, stale results are dropped, and the finished stale request
 * starts a new load with the current filter.
 */
package app.ui.userlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.ListStateBinding;
import app.ui.adapter.DiffListAdapter;
import app.ui.dialog.OrderFilterDialog2;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderListFragment extends Fragment implements OrderFilterDialog2.OrderFilterListener
{
    public final DiffListAdapter<Order> adapter;
    /**
     * Kept in a field so a first-page result can reset it.
     */
    public EndlessScrollListener scrollListener;
    public ListStateBinding binding;
    public boolean loading = false;
    public int currentPage = 0;
    /**
     * Whether the server reported a further page; set in onStatus and checked before each
     * scroll-triggered load.
     */
    public boolean hasMore = false;
    /**
     * Filter passed to every request; created in onCreateView and replaced by onFilterSelected.
     */
    public OrderFilter filter;
    /** Incremented on each filter change; a response from an older generation is discarded. */
    private int loadGeneration = 0;

    /**
     * Statuses to request; loadOrders stores the returned list in filter.status before each
     * request.
     */
    public abstract List<Integer> getStatusFilter();

    public OrderListFragment(){
        this.adapter = new DiffListAdapter<Order>() {

            @Override
            public boolean areItemsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Order oldItem, @NonNull Order newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_mes_ventes;
            }
        };
    }

    @Override
    public void onFilterSelected(OrderFilter filter) {
        // If a request is running, loadOrders returns at once; that earlier request then fails the
        // generation check and its onStatus reloads with the new filter, so the change is not
        // lost.
        this.filter = filter;
        loadGeneration++;
        currentPage = 0;
        // The list stays hidden until onStatus shows it again, so old orders are not seen under
        // the new filter.
        binding.list.setVisibility(View.GONE);
        loadOrders(this.filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered in onCreate so that filter dialogs attached later get this fragment as their
        // listener.
        getChildFragmentManager().addFragmentOnAttachListener(new FilterFragmentBinder(this));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_achats, menu);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListStateBinding.inflate(inflater, container, false);
        // loadingView holds the retry button and is shown only after a failed request.
        binding.loadingView.setVisibility(View.GONE);

        // A fresh filter on each view creation; the reload in onResume then uses it.
        filter = new OrderFilter();

        binding.list.setAdapter(adapter);
        scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.list.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Scroll loads stop once the server reports no next page; hasMore starts false, so
                // scrolling loads nothing before the first response.
                if (!hasMore)
                    return;

                loadOrders(filter);
            }
        };

        binding.list.addOnScrollListener(scrollListener);

        adapter.positionListener = new OrderDetailOpener(this);

        binding.loadingView.findViewById(R.id.btn_retry)
                .setOnClickListener(new RetryOrdersClickListener(this));

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.filter) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Bundle bundle = new Bundle();
            // The current filter goes in as a Serializable argument so the dialog receives its
            // values.
            bundle.putSerializable("filter", filter);
            OrderFilterDialog2 dialog2 = new OrderFilterDialog2();
            dialog2.setArguments(bundle);
            dialog2.show(childFragmentManager, dialog2.getTag());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is skipped if a request is still in flight.
        if (!loading) {
            // Resetting to page 0 makes the result replace the shown list.
            currentPage = 0;
            loadOrders(filter);
        }
    }

    /**
     * Requests the page after currentPage. Example: currentPage 0 asks for page 1 and a success
     * sets it to 1; a scroll then asks for page 2. The generation is captured so the callbacks can
     * tell whether the filter changed in the meantime.
     */
    public void loadOrders(OrderFilter filter) {
        if (loading)
            return;
        loading = true;
        // On a first load with nothing shown, errorView is made visible; otherwise the progress
        // view is shown.
        if (currentPage == 0 && adapter.differ.getCurrentList().isEmpty()) {
            binding.errorView.setVisibility(View.VISIBLE);
        }
        else {
            binding.progress.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);

        final int page = currentPage + 1;
        final int generation = loadGeneration;

        // filter.status must not be null here, as it is cleared before being replaced by the
        // subclass's list.
        filter.status.clear();
        filter.status = getStatusFilter();
        final BaseNetworkCall<Order> callback = new BaseNetworkCall<Order>() {
            @Override
            public void onSuccess(List<Order> items) {
                // Results for an older filter are dropped.
                if (generation != loadGeneration) return;
                // list also decides the empty state. The adapter receives the whole list, so
                // later pages are appended to what is shown.
                ArrayList<Order> list = new ArrayList<>(adapter.differ.getCurrentList());
                // Example: with 20 orders shown, page 3 with 10 items gives 30; a first page of 10
                // gives just those 10.
                if (currentPage == 0) {
                    list.clear();
                }
                list.addAll(items);
                adapter.setItems(list);
                if (currentPage == 0) {
                    // On a first page the scroll listener is reset to match the new list.
                    scrollListener.reset();
                }
                if (list.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }
                // Advanced only on success, so after an error the retry asks for the same page.
                currentPage = page;
            }

            @Override
            public void onError(String message) {
                if (generation != loadGeneration) return;
                // The retry view appears, and its button calls loadOrders for the same page.
                binding.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean fromCache, String key) {
                // loading is cleared before the stale check, since the reload below would
                // otherwise return at once.
                loading = false;
                if (generation != loadGeneration) {
                    loadOrders(OrderListFragment.this.filter);
                    return;
                }
                binding.progress.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
                binding.errorView.setVisibility(View.GONE);
                // hasMore comes from the paging data of the response cached under key; with no
                // cached response, scroll loads stop.
                final ApiResponse response = ApiClient.getCachedResponse(key);
                hasMore = response != null && response.getPaggingData().isNextPage();
            }
        };
        callback.loaded = true;
        // The request carries the page plus the filter's statuses, order number and date range.
        ApiClient.alertApi().listOrders(page, filter.status, filter.orderNo, filter.dateFrom, filter.dateTo)
                .enqueue(new ListCallback<>(callback));
    }

}
