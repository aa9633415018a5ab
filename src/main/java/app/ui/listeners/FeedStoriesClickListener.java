package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.FeedStoriesActivity;

/**
 * Click listener that calls loadStories on its FeedStoriesActivity, so any click on the bound view
 * starts a story load.
 */
public final class FeedStoriesClickListener implements View.OnClickListener {
  public final FeedStoriesActivity activity;

  public FeedStoriesClickListener(final FeedStoriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View p1) {
    activity.loadStories();
  }
}
