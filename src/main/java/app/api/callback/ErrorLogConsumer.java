/*
 * Error handler for RxJava subscriptions. It logs the throwable with Timber, then forwards its
 * message, which can be null, to the owner's onError.
 */
package app.api.callback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    public final ResultCallback owner;

    public ErrorLogConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable arg) {
        final ResultCallback obj = owner;
        Timber.e(arg);
        obj.onError(arg.getMessage());
    }
}
