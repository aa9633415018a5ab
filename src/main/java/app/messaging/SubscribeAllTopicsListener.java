/*
 * Shared completion listener for a topic-subscription task, used through its static instance, that
 * logs success at debug level and failure at error level; the empty argument arrays mean the
 * messages carry no format arguments.
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class SubscribeAllTopicsListener implements OnCompleteListener<Void> {
    public static final
    SubscribeAllTopicsListener instance = new SubscribeAllTopicsListener();

    @Override
    public final void onComplete(Task<Void> task) {
        boolean successful = task.isSuccessful();
        Object[] logArgs;
        if (successful) {
            logArgs = new Object[0];
            Timber.d("TOPIC : all topic subscribed : success", logArgs);
        } else {
            logArgs = new Object[0];
            Timber.e("TOPIC : all topic subscribed : fail", logArgs);
        }

    }
}
