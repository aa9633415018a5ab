/*
 * Observer that turns a loaded FeedStoryObj into the banner list: it copies the stories, puts an
 * empty StoryObj first, and submits them with the hasMore flag.
 */
package app.feed.handlers;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.FeedStoryObj;
import com.lanridex.gartetia.model.StoryObj;

import java.util.ArrayList;
import java.util.List;

/**
 * listener to be invoked when recent stories is loaded
 */
public final class StoryListObserver implements Observer {
    public final FeedFragment fragment;

    public StoryListObserver(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        FeedStoryObj recentStories = (FeedStoryObj) o;
        // A null value leaves the banner unchanged.
        if (recentStories == null) return;
        // Copying keeps the placeholder out of the observed list; three stories give the adapter
        // four items.
        List<StoryObj> storyObjs = new ArrayList<>(recentStories.storyObjs);
        // leading empty item for the "add story" entry
        storyObjs.add(0, new StoryObj());
        fragment.bannerAdapter.submitStories(storyObjs, recentStories.hasMore);
    }
}
