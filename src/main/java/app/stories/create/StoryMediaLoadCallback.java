package app.stories.create;

import app.api.callback.ResultCallback;
import app.stories.media.MediaAdapter;

import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

import java.util.ArrayList;

/**
 * <p>Media results callback for handle load assets result. When the result is successful,
 * media loaded assets are displayed in the recycler view using a {@link MediaAdapter}
 * instance, in the other hand an error view will be displayed
 * </p>
 */
public class StoryMediaLoadCallback implements ResultCallback {

    public final CreateStoryActivity activity;

    public StoryMediaLoadCallback(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onNext(Object o) {
        ArrayList paths = (ArrayList) o;
        // A null or empty list shows the empty state, child 2; results use child 1 and errors
        // child 3.
        if (paths != null && paths.size() > 0) {
            // Results are ready, display list
            MediaAdapter adapter = new MediaAdapter(activity);
            // The activity receives media item selections from the adapter.
            adapter.listener = activity;
            activity.binding.recyclerView.setAdapter(adapter);
            adapter.paths.addAll(paths);
            adapter.notifyDataSetChanged();
            activity.binding.viewAnimator.setDisplayedChild(1);
        } else {
            // Show empty list
            activity.binding.viewAnimator.setDisplayedChild(2);
        }
    }

    @Override
    public void onError(String res) {
        // An error occurred
        activity.binding.viewAnimator.setDisplayedChild(3);
    }
}
