/*
 * RxJava error consumer for an ItemFeed request: it logs the throwable with Timber and clears the
 * feed's loading flag so the feed is no longer marked as loading.
 */
package app.feed.handlers;

import com.lanridex.gartetia.model.ItemFeed;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ItemFeedErrorHandler implements Consumer<Throwable> {

    public final ItemFeed feed;

    public ItemFeedErrorHandler(ItemFeed feed) {
        this.feed = feed;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        feed.setLoading(false);
    }
}
