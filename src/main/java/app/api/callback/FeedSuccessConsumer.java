/*
 * Success handler for the zipped feed. It hands the FeedStory to the owner's onNext, then calls
 * onLoading(true), in that order.
 */
package app.api.callback;

import io.reactivex.functions.Consumer;

public final class FeedSuccessConsumer implements Consumer<FeedStory> {

    public final ResultCallback owner;

    public FeedSuccessConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(FeedStory arg) {
        final ResultCallback obj = owner;
        obj.onNext(arg);
        obj.onLoading(true);
    }
}
