package app.feed.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.StoryObj;

/**
 * result handler for story details activity
 */
public final class StoryDetailsResultHandler implements ActivityResultCallback {
    public final FeedFragment fragment;

    public StoryDetailsResultHandler(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // An unparseable result gives a null story and is dropped.
        if (result != null && result.getData() != null && result.getData().hasExtra("result")) {
            StoryObj obj = StoryObj.fromJson(result.getData().getStringExtra("result"));
            if (obj != null) {
                // The story reaches the feed row through its StoryArg event (onNewStoryEvent); here
                // its details screen is opened through the details launcher.
                fragment.detailLauncher.launch(StoryDetailsActivity.createIntent(fragment.requireContext(),
                        obj.id, null));
            }
        }
    }
}
