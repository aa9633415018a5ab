/*
 * Error handler for the feed stream. It logs the throwable, reports its message to the owner, and
 * only then calls onLoading(false).
 */
package app.api.callback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FeedErrorConsumer implements Consumer<Throwable> {

    public final ResultCallback owner;

    public FeedErrorConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable arg) {
        final ResultCallback obj = owner;
        Timber.e(arg);
        obj.onError(arg.getMessage());
        obj.onLoading(false);
    }
}
