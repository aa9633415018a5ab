/*
 * Completion listener bound to one topic name that logs at debug level whether the subscription
 * task succeeded, with the topic as the only format argument; for example, topic news gives "TOPIC
 * : news : success".
 */
package app.messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class SubscribeTopicListener implements OnCompleteListener<Void> {
    public final
    String topic;

    public SubscribeTopicListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        String topic = this.topic;
        boolean successful = task.isSuccessful();
        Object[] logArgs;
        if (successful) {
            logArgs = new Object[]{topic};
            Timber.d("TOPIC : %s : success", logArgs);
        } else {
            logArgs = new Object[]{topic};
            Timber.d("TOPIC : %s : fail", logArgs);
        }

    }
}
