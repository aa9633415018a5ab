/*
 * On each tap, calls loadStories on the stories activity it was built with; the listener holds no
 * other state and does nothing else.
 */
package app.stories;

import android.view.View;

import com.lanridex.gartetia.activity.stories.StoriesActivity;

/**
 * <p>Click listener that reloads the stories
 * </p>
 */
public final class StoriesAddClickListener implements View.OnClickListener {

    public final StoriesActivity activity;

    public StoriesAddClickListener(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadStories();
    }
}
