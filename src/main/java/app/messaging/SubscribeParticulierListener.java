/*
 * Shared completion listener, used through its static instance, that logs whether a subscription
 * task tagged allparticulier succeeded; unlike the all-topics listener, both success and failure
 * are logged at debug level.
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class SubscribeParticulierListener implements OnCompleteListener<Void> {
    public static final
    SubscribeParticulierListener instance = new SubscribeParticulierListener();

    @Override
    public final void onComplete(Task<Void> task) {
                boolean successful = task.isSuccessful();
                Object[] logArgs;
                if (successful) {
                logArgs = new Object[0];
                Timber.d("TOPIC : allparticulier : success", logArgs);
            } else {
                logArgs = new Object[0];
                Timber.d("TOPIC : allparticulier : fail", logArgs);
            }

            }
}
