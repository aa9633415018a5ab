/*
 * Shows a story strip through a diffing list adapter: a header entry, story entries and an
 * optional trailing footer. submitStories copies the given list and appends a null entry when more
 * stories exist. getItemViewType maps each entry to 0, 1 or 2. getItemLayoutId maps 0 and 2 to the
 * header and footer layouts and any other value to the feed layout. Card taps ask the listener to
 * show stories, and image-card taps ask it to create one.
 */
package app.ui.adapter.feed;

import androidx.databinding.ViewDataBinding;

import app.databinding.CardBinding;
import app.databinding.CardImageBinding;
import app.ui.adapter.DiffListAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.StoryObj;
import java.util.ArrayList;
import java.util.List;

public class StoryAdapter extends DiffListAdapter {

    public StoryListener listener;

    @Override
    public int getItemViewType(int position) {
        StoryObj story = (StoryObj) differ.getCurrentList().get(position);
        // The null entry appended by submitStories is the footer, type 2.
        if(story == null) return 2;
        // A story with id -1 is the header, type 0; any other story is type 1.
        return story.id == -1 ? 0 : 1;
    }

    @Override
    public int getItemLayoutId(int position) {
        if(position == 0) return R.layout.item_story_header;
        // A value of 1, or anything besides 0 and 2, gives the feed layout.
        return position == 2 ? R.layout.item_story_footer : R.layout.item_story_feed;
    }

    @Override
    public void bindItem(ViewDataBinding db, int position) {
        if(db instanceof CardBinding)
            ((CardBinding)db).cardView.setOnClickListener(v -> {
                // The listener is optional, so taps are ignored while it is null.
                if(listener != null) listener.onShowStories();
            });
        if(db instanceof CardImageBinding)
            ((CardImageBinding)db).card.setOnClickListener(v -> {
                if(listener != null) listener.onCreateStory();
            });
    }

    @Override
    public boolean areItemsTheSame(Object a, Object b) {
        // Item identity relies on the story id. Null footer entries would throw here when cast
        // and dereferenced.
        return ((StoryObj)a).id == ((StoryObj)b).id;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Rows are rebound whenever StoryObj.equals reports a difference.
        return ((StoryObj)oldItem).equals((StoryObj) newItem);
    }

    /**
     * Shows the stories; when more exist, a null entry at the end adds the footer that opens them
     * all.
     */
    public void submitStories(List<StoryObj> stories, boolean hasMore) {
        // Copying keeps the appended null out of the caller's list.
        List<StoryObj> items = new ArrayList<>(stories);
        // With hasMore false, no footer entry is added.
        if (hasMore) items.add(null);
        setItems(items);
    }

    public interface StoryListener{
        void onShowStories();

        void onCreateStory();
    }
}
