package app.api.callback;

/**
 * Passes the zipped feed to the owner, then reports loading as true.
 */
public final class FeedSuccessConsumer implements j.c.x.d_2 {

    public final ResultCallback owner;

    public FeedSuccessConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object object) {
        final ResultCallback obj = owner;
        FeedStory arg = (FeedStory) object;
        // The data is delivered before the loading flag changes.
        obj.onNext(arg);
        obj.onLoading(true);
    }
}
