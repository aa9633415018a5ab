package app.stories.create;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.extras.StoryArg;

import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;
import com.lanridex.gartetia.model.StoryObj;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Publications result callback. It starts handle result when a <b>Story</b> object
 * was successfully created
 * </p>
 */
public final class StoryPublishCallback implements ActivityResultCallback {

    public final CreateStoryActivity activity;

    public StoryPublishCallback(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The publish result is passed on unchanged to this activity's caller before the
            // activity closes.
            activity.setResult(Activity.RESULT_OK, result.getData());
            // Extract published story
            StoryObj story = StoryObj.fromJson(result.getData().getStringExtra("result"));
            // A null parse skips the broadcast, but the success toast and finish still happen.
            if (story != null) {
                // Notify stories list of new published story
                EventBus.getDefault().post(new StoryArg(story));
            }
            // Close the activity
            Toast.makeText(activity, "Votre storie à été publier avec succès",
                    Toast.LENGTH_LONG).show();
            // Finishes only on an OK result with data; a cancelled publish keeps the screen open.
            activity.finish();
        }
    }
}
