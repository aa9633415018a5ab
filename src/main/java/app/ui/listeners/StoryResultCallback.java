package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.StoryObj;

/**
 * Opens the story details screen for the story returned in the result.
 */
public final class StoryResultCallback implements ActivityResultCallback {

    public final MainActivity mainActivity;

    public StoryResultCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object res) {
        Activity activity = this.mainActivity;
        // Does nothing when the result, its data, or the result extra is missing.
        if(res != null && ((ActivityResult)res).getData() != null && ((ActivityResult)res).getData().hasExtra("result")) {
            // Bad JSON is expected to give null, which is then skipped.
            StoryObj storyObj = StoryObj.fromJson(((ActivityResult)res).getData().getStringExtra("result"));
            if(storyObj != null) {
                // Opens the details screen by the story id only.
                activity.startActivity(StoryDetailsActivity.createIntent(activity, storyObj.id, null));
            }
        }
    }

}
