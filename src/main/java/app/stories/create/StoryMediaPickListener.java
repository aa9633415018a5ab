package app.stories.create;

import android.view.View;

import app.binding.UiUtils;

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
            b.j.d.a options = new b.j.d.a();
            options.i = 101;
            options.h = 1;
            options.n = 1;
            options.k = false;
            options.j = "shopmedia";
            options.p = 1;
            Pix.U(activity, options);
        }

        if (view.getId() == R.id.card_add_video) {
            // Select a video
            b.j.d.a options = new b.j.d.a();
            // The video picker uses a different request code from the picture picker so their
            // results can be told apart.
            options.i = 201;
            options.h = 1;
            options.n = 1;
            options.j = "shopmedia";
            options.l = 20;
            options.p = 1;
            Pix.U(activity, options);
        }
    }
}
