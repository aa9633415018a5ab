package app.api.callback;

/**
 * Logs the throwable and passes its message to the owner; the loading state is left unchanged.
 */
public final class ErrorLogConsumer implements j.c.x.d_2 {

    public final ResultCallback owner;

    public ErrorLogConsumer(ResultCallback owner) {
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
