/*
 * Opens the details screen for the story at the reported position in the user stories list.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.UserStoryListActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.Storie;

public final class UserStoryListItemClickListener implements BaseBindingAdapter.PositionListener {
    public final UserStoryListActivity activity;

    @Override
    public final void onPositionChanged(int position) {
        UserStoryListActivity activity = this.activity;
        // The position indexes activity.stories, so that list must match the order of the
        // displayed items or a different story opens.
        Storie storie = activity.stories.get(position);
        Intent intent = new Intent(activity, StoryDetailsActivity.class);
        // Only the story id crosses to the details screen, under the key storyId, not the Storie
        // object itself.
        intent.putExtra("storyId", storie.id);
        activity.startActivity(intent);
    }

    public UserStoryListItemClickListener(UserStoryListActivity activity) {
        this.activity = activity;
    }
}
