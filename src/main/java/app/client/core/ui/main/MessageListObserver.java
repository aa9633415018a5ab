/*
 * Maps each Resource emitted for the message list onto the visibility of the fragment's list
 * views. An error shows only the shimmer. Any other state ends a running pull-to-refresh and hides
 * the shimmer. It then either shows the placeholder or, on success, gives the adapter a copy of
 * the data and shows or hides the empty view by item count.
 */
package app.client.core.ui.main;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshableListBinding;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.fragment.main.MessageFragment;

import java.util.ArrayList;
import java.util.Collection;

public final class MessageListObserver implements Observer {
    public final MessageFragment fragment;

    public MessageListObserver(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MessageFragment messageFragment = this.fragment;
        Resource resource = (Resource) obj;
        if (resource.isError()) {
            RefreshableListBinding refreshableListBinding = messageFragment.binding;
            // With no binding, the view changes are skipped, though on success the adapter still
            // receives the items further down.
            if (refreshableListBinding != null) {
                refreshableListBinding.emptyState.setVisibility(View.GONE);
                refreshableListBinding.contentLayout.setVisibility(View.GONE);
                refreshableListBinding.placeholderView.setVisibility(View.GONE);
                refreshableListBinding.recyclerView.setVisibility(View.GONE);
                refreshableListBinding.shimmerView.setVisibility(View.VISIBLE);
            }
        } else {
            boolean isSuccess = resource.isSuccess();
            RefreshableListBinding refreshableListBinding2 = messageFragment.binding;
            if (refreshableListBinding2 != null) {
                SwipeRefreshLayout swipeRefreshLayout = refreshableListBinding2.refreshLayout;
                // The scroll listener is reset only when a refresh was in progress, so ordinary
                // loads keep its state.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    messageFragment.scrollListener.reset();
                }
                refreshableListBinding2.shimmerView.setVisibility(View.GONE);
                if (isSuccess) {
                    refreshableListBinding2.contentLayout.setVisibility(View.GONE);
                } else {
                    refreshableListBinding2.contentLayout.setVisibility(View.VISIBLE);
                    refreshableListBinding2.placeholderView.setVisibility(View.VISIBLE);
                }
            }
            if (resource.isSuccess()) {
                if (messageFragment.binding != null) {
                    messageFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                }
                // The data is copied into a new list before it reaches the adapter, and
                // resource.data must be non-null here or the copy throws.
                ArrayList arrayList = new ArrayList((Collection) resource.data);
                messageFragment.adapter.setItems(arrayList);
                int size = arrayList.size();
                RefreshableListBinding refreshableListBinding3 = messageFragment.binding;
                if (refreshableListBinding3 != null) {
                    // Example: a successful result with no items gives size 0 and shows the empty
                    // state over the now visible but empty list.
                    if (size == 0) {
                        refreshableListBinding3.emptyState.setVisibility(View.VISIBLE);
                    } else {
                        refreshableListBinding3.emptyState.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
