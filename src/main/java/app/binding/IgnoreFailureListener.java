package app.binding;

/**
 * Shared instance whose c callback drops the exception, so failures pass silently.
 */
public final class IgnoreFailureListener implements b.l.a.e.o.e_2 {
    public static final IgnoreFailureListener instance = new IgnoreFailureListener();

    @Override
    public final void c(Exception exception) {}
}
