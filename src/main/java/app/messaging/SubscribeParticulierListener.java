package app.messaging;

import b.l.a.e.o.d_2;
import b.l.a.e.o.i_2;

public final class SubscribeParticulierListener implements d_2 {
    public static final
    SubscribeParticulierListener instance = new SubscribeParticulierListener();

    @Override
    public final void a(i_2 task) {
                // Result of the individual-customer topic subscription is logged with the same
                // level for success and failure.
                boolean successful = task.r();
                Object[] logArgs;
                if (successful) {
                logArgs = new Object[0];
                r.a.a.d.a("TOPIC : allparticulier : success", logArgs);
            } else {
                logArgs = new Object[0];
                r.a.a.d.a("TOPIC : allparticulier : fail", logArgs);
            }

            }
}
