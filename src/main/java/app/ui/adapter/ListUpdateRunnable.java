/*
 * Submits a prepared row list to a MessageAdapter's differ. Once the differ has applied the list
 * it runs a ScrollToBottomTask that carries the scroll flag.
 */
package app.ui.adapter;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {
    public final MessageAdapter adapter;
    public final List items;
    public final boolean scrollToEnd;

    public ListUpdateRunnable(MessageAdapter messageAdapter, List list, boolean scroll) {
        this.adapter = messageAdapter;
        this.items = list;
        this.scrollToEnd = scroll;
    }

    @Override
    public final void run() {
        MessageAdapter messageAdapter = this.adapter;
        List list = this.items;
        boolean scroll = this.scrollToEnd;
        messageAdapter.differ.submitList(list, new ScrollToBottomTask(messageAdapter, scroll));
    }
}
