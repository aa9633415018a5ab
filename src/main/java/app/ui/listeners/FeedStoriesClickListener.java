package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.FeedStoriesActivity;

/**
 * Reloads the stories of the outer activity when clicked.
 */
public final class FeedStoriesClickListener implements View.OnClickListener {
  public final FeedStoriesActivity.FeedStoriesActivityHost host;

  public FeedStoriesClickListener(final FeedStoriesActivity.FeedStoriesActivityHost callee) {
    this.host = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final FeedStoriesActivity feedStoriesActivity = this.host.outer;
    feedStoriesActivity.loadStories();
  }
}
