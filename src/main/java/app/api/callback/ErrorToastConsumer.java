/*
 * Logs a stream error with Timber and passes its message to the owner's onError. It does not
 * change the loading state.
 */
package app.api.callback;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorToastConsumer implements Consumer<Throwable> {
    public final ResultCallback owner;

    public ErrorToastConsumer(ResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable arg) {
        final ResultCallback obj = owner;
        Timber.e(arg);
        obj.onError(arg.getMessage());
    }
}
