/*
 * Click handler that reloads stories on the bound FeedStoriesActivity by calling loadStories,
 * whatever view was tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.FeedStoriesActivity;

public final class FeedStoriesClickListener2 implements View.OnClickListener {
    public final FeedStoriesActivity activity;

    @Override
    public final void onClick(View view) {
        activity.loadStories();
    }

    public FeedStoriesClickListener2(FeedStoriesActivity activity) {
        this.activity = activity;
    }
}
