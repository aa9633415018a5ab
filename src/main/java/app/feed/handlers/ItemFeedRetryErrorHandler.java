package app.feed.handlers;

import com.lanridex.gartetia.model.ItemFeed;

import j.c.x.d_2;
import r.a.a;

public final class ItemFeedRetryErrorHandler implements d_2 {

    public final ItemFeed feed;

    public ItemFeedRetryErrorHandler(ItemFeed feed) {
        this.feed = feed;
    }

    /**
     * Logs the throwable and clears loading; the feed's entities are left as they were.
     */
    @Override
    public void d(Object o) {
        a.d.d((Throwable) o);
        feed.setLoading(false);
    }
}
