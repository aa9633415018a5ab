package app.stories;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.stories.StoriesActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;

/**
 * <p>Listener object for handling story item click selection. When a story is clicked,
 * the stories will start the story details activity for the selected story
 * </p>
 */
public final class StoryItemClickCallback implements BaseBindingAdapter.PositionListener {

    public final StoriesActivity activity;

    public StoryItemClickCallback(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        // The position must be valid in the activity's stories list; the "user" argument is passed
        // unchanged to the details screen.
        activity.startActivity(StoryDetailsActivity.createIntent(activity,
                activity.stories.get(position).id, "user"));
    }
}
