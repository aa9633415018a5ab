/*
 * Observer that drives the feed's progress bar from Resource state: the bar is shown for an error
 * and hidden otherwise. An idle state also shows the network-error view, with a
 * FeedRetryClickListener as its retry action.
 */
package app.feed.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;

import app.binding.UiUtils;
import app.viewmodel.state.Resource;

public final class LoadingVisibilityObserver implements Observer {
    public final FeedFragment fragment;

    public LoadingVisibilityObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Resource state = (Resource) o;
        if (state.isError()) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.progressBar.setVisibility(View.GONE);
            if (state.isIdle()) {
                UiUtils.showNetworkError(fragment.binding.getRoot(), new FeedRetryClickListener(fragment), false);
            }
        }
    }
}
