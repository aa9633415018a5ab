package app.stories.create;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

/**
 * <p>Activity result callback of the story creation screen
 * </p>
 */
public final class StoryPickErrorCallback implements ActivityResultCallback {

    public final CreateStoryActivity activity;

    public StoryPickErrorCallback(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        // An OK result that carries data throws a NullPointerException; any other result is
        // ignored.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // A successful result with data is not handled and fails
            throw null;
        }
    }
}
