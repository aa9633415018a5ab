package app.main.core.util.logging;

import android.util.Log;

import timber.log.Timber;

/**
 * The release logging tree: messages of level INFO and above go to the system log, debug and
 * verbose ones are dropped.
 */
public class AnalyticsTree extends Timber.Tree {
    @Override
    protected boolean isLoggable(String tag, int priority) {
        // INFO, WARN, ERROR and ASSERT pass; VERBOSE and DEBUG are dropped.
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A null tag falls back to a fixed one. t is not printed separately, since Timber already
        // appends its stack trace to message.
        Log.println(priority, tag == null ? "Gartetia" : tag, message);
    }
}
