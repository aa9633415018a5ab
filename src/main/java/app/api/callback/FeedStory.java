/*
 * Output of FeedStoryZipper: a list of annonces plus a FeedStoryObj that carries the feed list and
 * its next-page flag.
 */
package app.api.callback;

import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.FeedStoryObj;

import java.util.List;

public class FeedStory {
    public final List<Annonce> annonces;
    public final FeedStoryObj feedObj;

    public FeedStory(List<Annonce> annonces, FeedStoryObj feedObj) {
        this.annonces = annonces;
        this.feedObj = feedObj;
    }
}
