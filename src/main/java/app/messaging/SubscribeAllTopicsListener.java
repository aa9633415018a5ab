package app.messaging;

import b.l.a.e.o.d_2;
import b.l.a.e.o.i_2;

public final class SubscribeAllTopicsListener implements d_2 {
    public static final
    SubscribeAllTopicsListener instance = new SubscribeAllTopicsListener();

    @Override
    public final void a(i_2 task) {
        // Either outcome is only logged; a failed subscription is not retried here.
        boolean successful = task.r();
        Object[] logArgs;
        if (successful) {
            logArgs = new Object[0];
            r.a.a.d.a("TOPIC : all topic subscribed : success", logArgs);
        } else {
            logArgs = new Object[0];
            // Failure goes to a different log level than success.
            r.a.a.d.c("TOPIC : all topic subscribed : fail", logArgs);
        }

    }
}
