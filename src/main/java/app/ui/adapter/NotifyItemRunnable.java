package app.ui.adapter;

/**
 * Notifies the adapter that one item at the stored position changed.
 */
public final class NotifyItemRunnable implements Runnable {
    public final MessageAdapter adapter;
    public final int position;

    public NotifyItemRunnable(MessageAdapter messageAdapter, int i) {
        this.adapter = messageAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        MessageAdapter messageAdapter = this.adapter;
        // The item count is fixed at 1, so only that single row is refreshed.
        messageAdapter.notifyItemRangeChanged(this.position, 1);
    }
}
