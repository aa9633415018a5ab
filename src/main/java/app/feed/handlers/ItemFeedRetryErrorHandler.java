/*
 * Logs a failed ItemFeed request through Timber and clears the feed's loading flag; its body
 * matches ItemFeedErrorHandler.
 */
package app.feed.handlers;

import com.lanridex.gartetia.model.ItemFeed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ItemFeedRetryErrorHandler implements Consumer<Throwable> {

    public final ItemFeed feed;

    public ItemFeedRetryErrorHandler(ItemFeed feed) {
        this.feed = feed;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        feed.setLoading(false);
    }
}
