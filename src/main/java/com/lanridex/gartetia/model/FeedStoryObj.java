/*
 * Immutable pairing of a page of stories with whether more remain; the list reference is stored as
 * given.
 */
package com.lanridex.gartetia.model;

import java.util.List;

public class FeedStoryObj {

    public final List<StoryObj> storyObjs;
    public final boolean hasMore;
    public FeedStoryObj(List<StoryObj> storyObjs, boolean hasMore) {
        this.storyObjs = storyObjs;
        this.hasMore = hasMore;
    }
}
