package app.ui.listeners;

/**
 * Shared instance of a listener with no behaviour.
 */
public final class NoOpListener implements b.w.a.d.b_2.d_2 {

    public static final NoOpListener instance = new NoOpListener();
}
