/*
 * Result callback that drops a story from the view model's recent stories. It reads storyId from
 * the returned intent, finds the matching entry, removes it from the list in place, and reposts
 * the value so its observers see the change.
 */
package app.feed.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.FeedStoryObj;
import com.lanridex.gartetia.model.StoryObj;

import java.util.ArrayList;
import java.util.List;

/**
 * removes the story whose id is returned in the result from the recent stories
 */
public final class StoryRemoveResultHandler implements ActivityResultCallback {
    public final FeedFragment fragment;

    public StoryRemoveResultHandler(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        if (result != null && result.getData() != null && result.getData().hasExtra("storyId")) {
            int id = result.getData().getIntExtra("storyId", -1);
            FeedViewModel vm = fragment.feedViewModel;
            FeedStoryObj recentStories = vm.storiesLiveData.getValue();
            if (recentStories == null) {
                // With no current value, an empty container is made so that the post below still
                // sends a value.
                recentStories = new FeedStoryObj(new ArrayList<>(), false);
            }
            List<StoryObj> coll = recentStories.storyObjs == null ? new ArrayList<>() : recentStories.storyObjs;
            int index = -1;
            // Every element is checked, and each match sets index through indexOf; for example, id
            // 7 in ids [3, 7, 9] gives index 1, leaving [3, 9].
            for (StoryObj obj : coll) {
                if (id == obj.id) {
                    index = coll.indexOf(obj);
                }
            }

            if (index != -1) {
                coll.remove(index);
            }
            // postValue hands the update to the main thread, so this call works even off it;
            // observers receive the same FeedStoryObj object.
            vm.storiesLiveData.postValue(recentStories);
        }
    }
}
