/*
 * Shared completion listener, used through its static instance, that logs whether a subscription
 * task tagged "all pro" succeeded, writing both success and failure at debug level with no format
 * arguments.
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class SubscribeProListener implements OnCompleteListener<Void> {
    public static final
    SubscribeProListener instance = new SubscribeProListener();

    @Override
    public final void onComplete(Task<Void> task) {
                boolean successful = task.isSuccessful();
                Object[] logArgs;
                if (successful) {
                logArgs = new Object[0];
                Timber.d("TOPIC : all pro : success", logArgs);
            } else {
                logArgs = new Object[0];
                Timber.d("TOPIC : all pro : fail", logArgs);
            }

            }
}
