/*
 * Reloads the story list on the user stories screen when the attached view is clicked, leaving the
 * loading to the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserStoryListActivity;

public final class UserStoryListClickListener implements View.OnClickListener {
    public final UserStoryListActivity activity;

    @Override
    public final void onClick(View v) {
        activity.loadStories();
    }

    public UserStoryListClickListener(UserStoryListActivity activity) {
        this.activity = activity;
    }
}
