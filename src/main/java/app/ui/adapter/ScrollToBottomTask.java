/*
 * Runs after a message list commit and, when scrolling was asked for and the adapter has a
 * recycler view, posts a ScrollToTopRunnable that runs 50 ms later.
 */
package app.ui.adapter;

import android.os.Handler;

public final class ScrollToBottomTask implements Runnable {
    public final MessageAdapter adapter;
    public final boolean scrollToEnd;

    public ScrollToBottomTask(MessageAdapter messageAdapter, boolean scroll) {
        this.adapter = messageAdapter;
        this.scrollToEnd = scroll;
    }

    @Override
    public final void run() {
        ScrollToBottomTask scrollToBottomTask = this;
        MessageAdapter messageAdapter = scrollToBottomTask.adapter;
        boolean scroll = scrollToBottomTask.scrollToEnd;
        if (messageAdapter.recyclerView != null && scroll) {
            // The handler uses the current thread's looper, which for a differ commit callback is
            // the main thread.
            new Handler().postDelayed(new ScrollToTopRunnable(messageAdapter), 50);
        }
    }
}
