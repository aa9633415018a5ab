package app.api.callback;

/**
 * Same as ErrorLogConsumer: logs the error and passes its message on, with no loading change.
 */
public final class ErrorToastConsumer implements j.c.x.d_2 {
    public final ResultCallback owner;

    public ErrorToastConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void d(Object object) {
        final ResultCallback obj = owner;
        Throwable arg = (Throwable) object;
        r.a.a.d.d(arg);
        obj.onError(arg.getMessage());
    }
}
