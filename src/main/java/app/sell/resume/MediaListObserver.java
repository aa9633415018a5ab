/*
 * Pushes the view model's media list into the preview adapter, caps the visible items at three and
 * records how many more exist.
 */
package app.sell.resume;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class MediaListObserver implements Observer<Object> {
    public final ResumeFragment owner;

    public MediaListObserver(ResumeFragment resumeFragment) {
        this.owner = resumeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResumeFragment resumeFragment = this.owner;
        List list = (List) obj;
        MediaPreviewAdapter mediaPreviewAdapter = resumeFragment.mediaAdapter;
        // The copy backs the adapter, so its sublist view depends on this copy and not on the view
        // model's own list.
        ArrayList medias = new ArrayList(list);
        // Only the first three medias are shown, the rest is summarized as "+N"
        if (medias.size() > 3) {
            mediaPreviewAdapter.hasMore = true;
            mediaPreviewAdapter.medias = medias.subList(0, 3);
            // Example: seven medias give three visible items, hasMore true and an extra count of 7
            // - 3 = 4.
            mediaPreviewAdapter.extraCount = medias.size() - 3;
        } else {
            mediaPreviewAdapter.hasMore = false;
            mediaPreviewAdapter.medias = medias;
        }
        mediaPreviewAdapter.notifyDataSetChanged();
    }
}
