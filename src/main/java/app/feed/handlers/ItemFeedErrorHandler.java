package app.feed.handlers;

import com.lanridex.gartetia.model.ItemFeed;

import j.c.x.d_2;
import r.a.a;

public final class ItemFeedErrorHandler implements d_2 {

    public final ItemFeed feed;

    public ItemFeedErrorHandler(ItemFeed feed) {
        this.feed = feed;
    }

    /**
     * The throwable is logged, then loading is cleared, so a failed request never leaves the
     * spinner running.
     */
    @Override
    public void d(Object o) {
        a.d.d((Throwable) o);
        feed.setLoading(false);
    }
}
