/*
 * LoadingVisibilityObserver passes this to the network-error view as its retry action; a tap asks
 * the fragment's feed view model to load a feed page again.
 */
package app.feed.handlers;

import android.view.View;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;

public final class FeedRetryClickListener implements View.OnClickListener {
  public final FeedFragment fragment;

  public FeedRetryClickListener(FeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.feedViewModel.loadFeedPage();
  }
}
