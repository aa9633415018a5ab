package app.review;

import b.l.a.g.a.g.r_2;

/**
 * A completion listener that does nothing.
 *
 * @param <ResultT> result type of the task.
 */
public final class NoOpListener<ResultT> implements b.l.a.g.a.g.a<Void> {
    /**
     * Ignores the task, so the outcome of the review flow is discarded.
     */
    @Override
    public final void a(r_2<Void> task) {
        return;
    }
    /**
     * The listener holds no state, so one shared instance serves every task.
     */
    public static final NoOpListener instance;
    static {
        instance = new NoOpListener();
    }
}
