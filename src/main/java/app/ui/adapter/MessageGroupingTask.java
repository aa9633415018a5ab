/*
 * Turns a batch of messages into chat rows with date separators, then hands the rows to the given
 * handler. It posts two tasks in order: the first drops the adapter's trailing date row when the
 * batch starts on that same day, and the second submits the new rows. Posting to the same handler
 * keeps that order, so the cleanup always runs before the submit.
 */
package app.ui.adapter;

import com.stfalcon.chatkit.utils.DateFormatter;
import android.os.Handler;

import com.lanridex.gartetia.model.MessageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageGroupingTask implements Runnable {
    public final MessageAdapter adapter;
    public final List messages;
    public final Handler handler;
    public final boolean scrollToEnd;

    public MessageGroupingTask(MessageAdapter messageAdapter, List list, Handler handler, boolean scroll) {
        this.adapter = messageAdapter;
        this.messages = list;
        this.handler = handler;
        this.scrollToEnd = scroll;
    }

    @Override
    public final void run() {
        MessageAdapter messageAdapter = this.adapter;
        List list = this.messages;
        Handler mainHandler = this.handler;
        boolean scroll = this.scrollToEnd;
        ArrayList rows = new ArrayList<>();
        int index = 0;
        // each message is followed by a date row unless the next message shares that date
        while (index < list.size()) {
            MessageItem item = (MessageItem) list.get(index);
            rows.add(new MessageAdapter.DataItem<>(item));
            // Advances index to the next message before comparing days.
            if (list.size() > ++index) {
                MessageItem next = (MessageItem) list.get(index);
                if (!DateFormatter.isSameDay(item.created, next.created)) {
                    rows.add(new MessageAdapter.DataItem<>(item.created));
                }
                // Skips the closing date row, which is added only after the final message.
                continue;
            }
            rows.add(new MessageAdapter.DataItem<>(item.created));
        }
        // drop the trailing date row already shown if the new messages continue it
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // When the adapter shows nothing yet, there is no old date row to merge.
                if (!messageAdapter.differ.getCurrentList().isEmpty()) {
                    int lastIndex = messageAdapter.items.size() - 1;
                    if (messageAdapter.items.get(lastIndex).item instanceof Date) {
                        Date lastDate = (Date) messageAdapter.items.get(lastIndex).item;
                        if (DateFormatter.isSameDay(((MessageItem) list.get(0)).created, lastDate)) {
                            messageAdapter.items.remove(lastIndex);
                            // The row is removed and listeners are told on the main thread.
                            new NotifyItemRunnable(messageAdapter, lastIndex).run();
                        }
                    }
                }
            }
        });
        // The new rows carry the scroll flag through to the commit callback.
        mainHandler.post(new ListUpdateRunnable(messageAdapter, rows, scroll));
    }
}
