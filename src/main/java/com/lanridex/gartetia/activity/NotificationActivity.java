/*
 * Shows a paged list of notifications split into an unread group and a read group.
 * loadNotifications fetches one page, appends it to the notifications list, rebuilds a flat item
 * list of header strings and AppNotification objects, and hands that list to the diffing adapter.
 * The page counter and the hasMore and loading flags are shared by loadNotifications, its network
 * callback and the scroll callback set up in onCreate. That scroll callback asks for the next page
 * when scrolling ends, and onCreate starts the first load.
 */
package com.lanridex.gartetia.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.NotificationClickListener;
import app.ui.listeners.NotificationFragmentCallbacks;
import app.ui.listeners.NotificationItemClickListener;
import app.ui.listeners.NotificationMarkAllReadClickListener;
import app.ui.listeners.NotificationRefreshListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.adapter.DiffListAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.ScrollEndListener;
import app.binding.ScrollViewHolder;
import app.binding.UiUtils;
import app.databinding.CheckedTextBinding;
import app.databinding.NotificationListBinding;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.AppNotification;


import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends PlayServicesCheckActivity {

    /**
     * Adapter position whose CheckedTextBinding is marked checked in bindItem.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds a mixed list where String entries are group headers and AppNotification entries are
     * rows; getItemViewType maps each kind to its own layout.
     */
    public final DiffListAdapter<Object> adapter = new DiffListAdapter<Object>() {

        @Override
        public int getItemLayoutId(int position) {
            return position;
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            // Headers compare by text and notifications by id alone, so a notification whose read
            // flag changed but whose id is the same counts as unchanged content. Items of
            // different kinds never match.
            if (oldItem instanceof String && newItem instanceof String) {
                return oldItem.equals(newItem);
            }
            if (oldItem instanceof AppNotification && newItem instanceof AppNotification) {
                return ((AppNotification) newItem).id == ((AppNotification) oldItem).id;
            }
            return false;
        }

        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public void bindItem(final ViewDataBinding binding, final int position) {
            if (binding instanceof CheckedTextBinding && position == DEFAULT_INDEX) {
                ((CheckedTextBinding) binding).setChecked(true);
            }
            // Header rows have no bt_more button, so they return before the click listener is
            // attached.
            if (differ.getCurrentList().get(position) instanceof String) {
                return;
            }
            // The listener gets the adapter position, which indexes the mixed list, header strings
            // included.
            binding.getRoot().findViewById(R.id.bt_more).setOnClickListener(new NotificationClickListener(NotificationActivity.this, position));
        }

        @Override
        public int getItemViewType(int position) {
            final Object item = differ.getCurrentList().get(position);
            if (item instanceof String) {
                return R.layout.item_notification_group;
            }
            return R.layout.item_notification;
        }
    };
    /**
     * Accumulates every notification loaded so far across pages; the adapter list is rebuilt from
     * it after each success.
     */
    public List<AppNotification> notifications = new ArrayList<>();
    public boolean hasMore = true;
    public boolean loading = false;
    /**
     * Last page loaded successfully, where 0 means nothing has loaded yet; it only advances in the
     * success callback.
     */
    public int page = 0;
    public NotificationListBinding binding;
    public UserViewModel viewModel;

    /**
     * Fetches one page; with reset it requests page 1 again and replaces the accumulated list
     * instead of appending to it.
     */
    public final void loadNotifications(boolean reset) {
        loading = true;
        if (reset) {
            binding.refreshLayout.setRefreshing(true);
            binding.emptyTextView.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
        }
        int index;
        // Pages are 1-based: a reset asks for page 1, otherwise the page after the last one
        // loaded, e.g. page 2 after the first load.
        if (reset) {
            index = 1;
        } else {
            index = page + 1;
        }
        // The view state depends on the current page, not on reset. Before any page has loaded,
        // the list is cleared and the recycler hidden; later loads keep the list visible and show
        // the bottom loading bar.
        if (page == 0) {
            notifications.clear();
            binding.notificationRecycler.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerDivider.setVisibility(View.VISIBLE);
        } else {
            binding.notificationRecycler.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.VISIBLE);
        }
        binding.headerDivider.setVisibility(View.GONE);
        // Captured so the callback records the requested page only when the request succeeds.
        final int finalIndex = index;
        final BaseNetworkCall<AppNotification> callback = new BaseNetworkCall<AppNotification>() {
            @Override
            public void onSuccessWithMessage(final List<AppNotification> result, final String message) {
                // On reset the old pages are dropped only here, after the response arrives, so the
                // previous list stays on screen while refreshing.
                if (reset) {
                    notifications.clear();
                }
                notifications.addAll(result);
                final List<AppNotification> unreadNotifications = new ArrayList<>();
                final List<AppNotification> readNotifications = new ArrayList<>();
                // Order within each group follows load order. With 2 unread and 3 read
                // notifications, the items become "Non lus", u1, u2, "Lus", r1, r2, r3.
                for (final AppNotification notification : notifications) {
                    if (notification.read) {
                        readNotifications.add(notification);
                    } else {
                        unreadNotifications.add(notification);
                    }
                }
                final List<Object> items = new ArrayList<>();
                if (!unreadNotifications.isEmpty()) {
                    items.add("Non lus");
                    items.addAll(unreadNotifications);
                }
                if (!readNotifications.isEmpty()) {
                    // "Lus" is added only when an unread group precedes it; with only read
                    // notifications the list has no header at all.
                    if (!unreadNotifications.isEmpty()) {
                        items.add("Lus");
                    }
                    items.addAll(readNotifications);
                }
                adapter.setItems(items);
                page = finalIndex;

                // The paging flag comes from the response cached under message; when none is
                // cached, hasMore keeps its previous value.
                final ApiResponse response = ApiClient.getCachedResponse(message);
                if (response != null) {
                    hasMore = response.getPaggingData().isNextPage();
                }
            }

            @Override
            public void onError(final String error) {
                binding.headerDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(final boolean isEmpty) {
                if (reset) {
                    binding.refreshLayout.setRefreshing(false);
                }
                loading = false;
                binding.footerDivider.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                if (isEmpty) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.notificationRecycler.setVisibility(View.VISIBLE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        callback.loaded = true;
        ApiClient.profileApi().getNotifications(finalIndex).enqueue(new ListCallback(callback));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // The view model comes from the store of Application.instance, so it is shared with any
        // other screen using the same owner and factory.
        viewModel = new ViewModelProvider(Application.instance, SingletonAppViewModelFactory.getInstance()).get(UserViewModel.class);

        // Setup toolbar
        UiUtils.setupToolbar(this);
        adapter.positionListener = new NotificationItemClickListener(this);
        final NestedScrollView scrollView = binding.scrollContainer;
        final ScrollViewHolder holder = new ScrollViewHolder(scrollView);
        // ScrollEndListener receives loading as isAtTop and hasMore as isAtBottom, and its
        // onScrollEnd asks for the page after the current one.
        final ScrollViewHolder.ScrollCallback scrollCallback = new ScrollViewHolder.ScrollCallback() {
            @Override
            public boolean isAtTop() {
                return loading;
            }

            @Override
            public boolean isAtBottom() {
                return hasMore;
            }

            @Override
            public void onScrollEnd() {
                loadNotifications(false);
            }
        };
        scrollView.setOnScrollChangeListener(new ScrollEndListener(holder, scrollCallback));

        binding.refreshLayout.setOnRefreshListener(new NotificationRefreshListener(this));
        binding.emptyState.setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(new NotificationMarkAllReadClickListener(this));
        binding.notificationRecycler.setAdapter(adapter);
        getSupportFragmentManager().addFragmentOnAttachListener(new NotificationFragmentCallbacks(this));
        // page is still 0 here, so this first load requests page 1 and shows the content layout
        // while waiting.
        loadNotifications(false);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
