/*
 * When run, scrolls the message adapter's RecyclerView to its first row; the adapter's
 * recyclerView must be set by then.
 */
package app.ui.adapter;

public final class ScrollToTopRunnable implements Runnable {
    public final MessageAdapter adapter;

    public ScrollToTopRunnable(MessageAdapter messageAdapter) {
        this.adapter = messageAdapter;
    }

    @Override
    public final void run() {
        MessageAdapter messageAdapter = this.adapter;
        messageAdapter.recyclerView.scrollToPosition(0);
    }
}
