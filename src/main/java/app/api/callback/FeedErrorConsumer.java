package app.api.callback;

/**
 * Logs the error, sends its message to the owner, then sets loading to false.
 */
public final class FeedErrorConsumer implements j.c.x.d_2 {

    public final ResultCallback owner;

    public FeedErrorConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object object) {
        final ResultCallback obj = owner;
        Throwable arg = (Throwable) object;
        r.a.a.d.d(arg);
        // The message may be null when the Throwable carries none.
        obj.onError(arg.getMessage());
        obj.onLoading(false);
    }
}
