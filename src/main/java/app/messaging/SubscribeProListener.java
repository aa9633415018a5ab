package app.messaging;

import b.l.a.e.o.d_2;
import b.l.a.e.o.i_2;

public final class SubscribeProListener implements d_2 {
    public static final
    SubscribeProListener instance = new SubscribeProListener();

    @Override
    public final void a(i_2 task) {
                // Result of the professional-topic subscription is only logged, never retried.
                boolean successful = task.r();
                Object[] logArgs;
                if (successful) {
                logArgs = new Object[0];
                r.a.a.d.a("TOPIC : all pro : success", logArgs);
            } else {
                logArgs = new Object[0];
                r.a.a.d.a("TOPIC : all pro : fail", logArgs);
            }

            }
}
