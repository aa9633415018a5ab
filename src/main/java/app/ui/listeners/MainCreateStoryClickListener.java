/*
 * Simulates a click on the main screen's add button, then launches story creation through the
 * activity's story launcher.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

public final class MainCreateStoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // The simulated click runs the add button's own handler before the new screen opens; the
        // post-product listener does the same.
        activity.fabAdd.performClick();
        // The published story comes back through the launcher, which opens its details.
        activity.storyLauncher.launch(new Intent(activity, CreateStoryActivity.class));
    }

    public MainCreateStoryClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
