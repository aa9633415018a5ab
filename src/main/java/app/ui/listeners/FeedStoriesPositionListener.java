/*
 * Tap callback that opens StoryDetailsActivity for the story at the tapped adapter position,
 * building the intent from the activity, that story's id and null for the remaining argument.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.FeedStoriesActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;

import app.ui.adapter.BaseBindingAdapter;

public final class FeedStoriesPositionListener implements BaseBindingAdapter.PositionListener {
    public final FeedStoriesActivity activity;

    @Override
    public final void onPositionChanged(int position) {
        FeedStoriesActivity activity = this.activity;
        activity.startActivity(StoryDetailsActivity.createIntent(activity,
                activity.adapter.getItem(position).id,
                null));
    }

    public FeedStoriesPositionListener(FeedStoriesActivity activity) {
        this.activity = activity;
    }
}
