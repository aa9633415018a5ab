/*
 * Reloads the event list on tap with the screen's current filter, so the reload keeps whichever
 * filter is selected.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserEventListActivity;

/**
 * Button to reload events.
 */
public final class UserEventListClickListener implements View.OnClickListener {

    public final UserEventListActivity activity;

    public UserEventListClickListener(UserEventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadEvents(activity.filter);
    }

}
