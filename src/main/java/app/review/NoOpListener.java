package app.review;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * A completion listener that does nothing.
 *
 * @param <ResultT> result type of the task.
 */
public final class NoOpListener<ResultT> implements OnCompleteListener<Void> {
    /**
     * Ignores the task, so the outcome of the review flow is discarded.
     */
    @Override
    public final void onComplete(Task<Void> task) {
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
