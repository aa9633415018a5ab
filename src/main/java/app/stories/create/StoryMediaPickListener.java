package app.stories.create;

import android.content.pm.ActivityInfo;
import android.view.View;

import app.binding.UiUtils;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

/**
 * <p>Click listener for selecting visual assets
 * </p>
 */
public final class StoryMediaPickListener implements View.OnClickListener {

    public final CreateStoryActivity activity;

    public StoryMediaPickListener(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // pendingPick becomes true only once all permissions are granted, so without it the
        // settings dialog is shown instead.
        if (!activity.pendingPick) {
            // No permission was granted
            UiUtils.showPermissionDialog(activity);
            return;
        }

        // Two independent ifs: a view matching neither id does nothing.
        if (view.getId() == R.id.card_add_picture) {
            // Select a picture
            Options options = Options.init()
                    .setRequestCode(101)
                    .setCount(1)
                    .setSpanCount(1)
                    .setFrontfacing(false)
                    .setPath("shopmedia")
                    .setMode(Options.Mode.Picture)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Pix.start(activity, options);
        }

        if (view.getId() == R.id.card_add_video) {
            // Select a video
            // The video picker uses a different request code from the picture picker so their
            // results can be told apart.
            Options options = Options.init()
                    .setRequestCode(201)
                    .setCount(1)
                    .setSpanCount(1)
                    .setPath("shopmedia")
                    .setVideoDurationLimitinSeconds(20)
                    .setMode(Options.Mode.Video)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Pix.start(activity, options);
        }
    }
}
