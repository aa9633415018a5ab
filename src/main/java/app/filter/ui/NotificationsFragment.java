/*
 * Shows notifications as a paged list that gains one page per load and can be refreshed.
 * loadNotifications requests a page, appends it to the shared notifications list or replaces the
 * list on refresh, and records the page number, while the loading flag keeps requests from
 * overlapping. Dialogs opened from a row attach as child fragments, and onAttachFragment gives
 * each one a listener that marks the matching stored notification read.
 */
package app.filter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.NotificationsBinding;
import app.receiver.NotificationCountReceiver;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.dialog.NotificationDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AppNotification;

import java.util.ArrayList;
import java.util.List;
import util.CallbackFactory;

public class NotificationsFragment extends BaseFragment {

    public NotificationsBinding binding;
    /**
     * Bound to the layout and changed in place by loadNotifications and the dialog listener, so
     * the recycler reads this same list.
     */
    public final List<AppNotification> notifications = new ArrayList<>();
    /**
     * Set when a request starts and cleared in the callback's onLoading; calls to
     * loadNotifications in between return at once.
     */
    public boolean loading = false;
    /**
     * Last page stored, 0 meaning none yet; an empty first page leaves it at 0, while any later
     * response moves it to the requested page.
     */
    public int currentPage = 0;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if(fragment instanceof NotificationDialog) {
            NotificationDialog notificationDialog = (NotificationDialog)fragment;
            notificationDialog.listener = new NotificationDialog.NotificationActionListener() {
                @Override
                public void onDelete(AppNotification notification) {
                    // do nothing
                }

                @Override
                public void onRead(AppNotification notification) {

                    AppNotification readNotification = null;

                    // Matched by id so the entry held in this list is the one updated; with
                    // repeated ids the last match is used.
                    for (AppNotification stored:notifications) {
                        if (notification.id == stored.id) {
                            // remember the stored copy of this notification
                            readNotification = stored;
                        }
                    }

                    // If the notification is no longer listed nothing happens; otherwise the
                    // stored entry is flagged read and rebinds, the server is told with its
                    // response ignored, NotificationCountReceiver gets an update broadcast and a
                    // snackbar confirms.
                    if (readNotification != null) {
                        readNotification.read = true;
                        readNotification.notifyChange();
                        ApiClient.profileApi().markNotificationRead(notification.id).enqueue(CallbackFactory.toCallback(null));
                        NotificationCountReceiver.sendUpdateBroadcast(requireContext());
                        UiUtils.showSnackbar(binding.getRoot(), "La notification à bien été marqué comme lu");
                    }
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);

        binding.setNotifications(notifications);
        binding.notificationRecycler.setOnItemClickListener(new NotificationClickHandler(this));

        binding.notificationRecycler.setItemViewBoundListener(new BaseBindingAdapter.ItemBindListener() {
            @Override
            public void onBindItem(ViewDataBinding itemBinding, int position) {
                // Each bind gives the row's more button a listener holding the position just
                // bound, replacing the one from any earlier bind of that row.
                itemBinding.getRoot().findViewById(R.id.bt_more).setOnClickListener(new NotificationDetailsClickListener(NotificationsFragment.this, position));
            }
        });


        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this));
        binding.emptyState.setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(new RetryClickHandler(this));
        binding.setNotifications(notifications);

        return binding.getRoot();
    }

    /**
     * Requests one page: page 1 on refresh or when nothing is stored, otherwise currentPage + 1.
     * Example: currentPage 2 without refresh requests page 3, and success sets currentPage to 3.
     */
    public final void loadNotifications(boolean refresh) {
        if(loading)
            return;

        loading = true;

        if(refresh)
            binding.refreshLayout.setRefreshing(true);

        int requestedPage = this.currentPage;

        if(requestedPage == 0 || refresh)
            requestedPage = 1;
        else
            requestedPage++;

        final int nextPage = requestedPage;

        // Keyed on currentPage, not refresh: a refresh after pages are loaded keeps the old rows
        // on screen until the response clears them.
        if (this.currentPage == 0) {
            this.notifications.clear();
            binding.notificationRecycler.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerDivider.setVisibility(View.VISIBLE);
        }
        else {
            binding.notificationRecycler.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        binding.emptyState.setVisibility(View.GONE);
        binding.headerDivider.setVisibility(View.GONE);

        BaseNetworkCall<AppNotification> callback = new BaseNetworkCall<AppNotification>(){
            @Override
            public void onSuccess(List<AppNotification> data) {
                if(refresh)
                    notifications.clear();

                // Only an empty response while no page is stored shows the empty state.
                if (currentPage == 0 && data.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }
                else {
                    // Taken before appending so only the new rows are announced: 20 stored plus 10
                    // received inserts positions 20 to 29.
                    int startIndex = notifications.size();
                    notifications.addAll(data);

                    if(refresh || currentPage == 0)
                        binding.notificationRecycler.getAdapter().notifyDataSetChanged();
                    else
                        binding.notificationRecycler.getAdapter().notifyItemRangeInserted(startIndex, data.size());
                    currentPage = nextPage;
                }
            }

            @Override
            public void onError(String errorMessage) {
                // currentPage is left unchanged, so the next load asks for the same page again.
                binding.headerDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean loading) {
                if(refresh)
                    binding.refreshLayout.setRefreshing(false);
                NotificationsFragment.this.loading = false;
                binding.footerDivider.setVisibility(View.GONE);

                binding.loadingBar.setVisibility(View.GONE);

                // The flag passed by the callback picks between showing the list and showing the
                // content layout.
                if(loading)
                {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.notificationRecycler.setVisibility(View.VISIBLE);
                } else
                    binding.contentLayout.setVisibility(View.VISIBLE);
            }
        };
        callback.loaded = true;

        ApiClient.profileApi().getNotifications(requestedPage).enqueue(new ListCallback<>(callback));
    }
}
