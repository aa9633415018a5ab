/*
 * Handles the swipe-to-refresh gesture for the message list by starting a reload through the
 * fragment's MessageViewModel, unless a load is already running.
 */
package app.client.core.ui.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.MessageViewModel;

import com.lanridex.gartetia.fragment.main.MessageFragment;

public final class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageFragment fragment;

    public MessageRefreshListener(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override
    public final void onRefresh() {
        MessageFragment messageFragment = this.fragment;
        MessageViewModel messageViewModel = messageFragment.viewModel;
        // While a load is running, the spinner is switched off at once instead of starting a
        // second load.
        if (messageViewModel.loading) {
            messageFragment.binding.refreshLayout.setRefreshing(false);
        } else {
            messageViewModel.loadMessages(true, false);
        }
    }
}
