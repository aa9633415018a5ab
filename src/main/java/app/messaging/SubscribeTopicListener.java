package app.messaging;

import b.l.a.e.o.d_2;
import b.l.a.e.o.i_2;

public final class SubscribeTopicListener implements d_2 {
    public final
    String topic;

    public SubscribeTopicListener(String topic) {
        this.topic = topic;
    }

    @Override
    public final void a(i_2 task) {
        // Copied to a local so both branches log the same topic through the format argument.
        String topic = this.topic;
        boolean successful = task.r();
        Object[] logArgs;
        if (successful) {
            logArgs = new Object[]{topic};
            r.a.a.d.a("TOPIC : %s : success", logArgs);
        } else {
            logArgs = new Object[]{topic};
            // Failure uses the same log level as success; only the text differs.
            r.a.a.d.a("TOPIC : %s : fail", logArgs);
        }

    }
}
