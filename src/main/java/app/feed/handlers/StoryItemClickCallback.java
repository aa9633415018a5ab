/*
 * Opens the story detail screen for the story at a clicked banner position, launching it through
 * the fragment's detailLauncher so its result returns to that launcher's callback.
 */
package app.feed.handlers;

import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.StoryObj;

import app.ui.adapter.BaseBindingAdapter;

/**
 * callback to be invoked when current story is clicked
 */
public final class StoryItemClickCallback implements BaseBindingAdapter.PositionListener {
    public final FeedFragment fragment;

    public StoryItemClickCallback(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        StoryObj storyObj = (StoryObj) fragment.bannerAdapter.getItem(position);
        // A null item is skipped, so no intent is launched for it.
        if (storyObj != null) {
            fragment.detailLauncher.launch(StoryDetailsActivity.createIntent(fragment.requireContext(),
                    storyObj.id, null));
        }
    }
}
