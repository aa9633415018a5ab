/*
 * Observer that switches the feed screen's views by Resource state. An error state hides the list,
 * the progress bar and the view container and starts the toolbar shimmer. Any other state stops
 * and hides the shimmer, then shows the container when idle and the list when successful.
 */
package app.feed.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;

import app.viewmodel.state.Resource;

public final class LoadingStateObserver implements Observer {
    public final FeedFragment fragment;

    public LoadingStateObserver(FeedFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onChanged(Object o) {
        // The unchecked cast means only Resource values may reach this observer; a null value
        // throws on isError.
        Resource state = (Resource) o;

        if (state.isError()) {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.toolbarInclude.shimmerLayout.setVisibility(View.VISIBLE);
            fragment.binding.toolbarInclude.shimmerLayout.startShimmer();
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.viewContainer.setVisibility(View.GONE);
        } else {
            fragment.binding.toolbarInclude.shimmerLayout.stopShimmer();
            fragment.binding.toolbarInclude.shimmerLayout.setVisibility(View.GONE);
            if (state.isIdle()) {
                fragment.binding.viewContainer.setVisibility(View.VISIBLE);
            }

            if (state.isSuccess()) {
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
