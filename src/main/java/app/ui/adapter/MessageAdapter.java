package app.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.voice.LifecycleHolder;
import app.ui.listeners.DateFormatter;
import app.ui.listeners.MessageImageLoader;

import com.lanridex.gartetia.model.MessageItem;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

public class MessageAdapter extends b.w.a.d.g_2 {

    public static class DataItem<DATA> extends b.w.a.d.g_2.d_2<DATA> {

        public DataItem(DATA data) {
            super(data);
        }
    }

    /**
     * Date separators match only when the date formatter prints the same text for both. So two
     * different times on the same formatted day count as equal.
     */
    public final e.x.b.p_2.e_2<DataItem> diffCallback = new e.x.b.p_2.e_2<DataItem>() {

        @Override
        public boolean a(DataItem oldItem, DataItem newItem) {
            if((oldItem.a instanceof Date && newItem.a instanceof Date) && !sameDate((Date) oldItem.a, (Date) newItem.a))
                return false;
            // Non-message pairs fall through as equal here. Two messages match only when their
            // modified timestamps are identical.
            return !(oldItem.a instanceof MessageItem && newItem.a instanceof MessageItem) || ((MessageItem) oldItem.a).modified.getTime() == ((MessageItem) newItem.a).modified.getTime();
        }

        @Override
        public boolean b(DataItem oldItem, DataItem newItem){
            if((oldItem.a instanceof Date && newItem.a instanceof Date) && !sameDate((Date) oldItem.a, (Date) newItem.a))
                return false;
            // For messages, this compares by id. Any other pairing of types is reported as a
            // match.
            return !(oldItem.a instanceof MessageItem && newItem.a instanceof MessageItem) || ((MessageItem) oldItem.a).id == ((MessageItem) newItem.a).id;
        }

        public final boolean sameDate(Date a, Date b) {
            // The cast assumes the formatter in t is a DateFormatter. Any other type throws
            // ClassCastException.
            return ((DateFormatter) MessageAdapter.this.t).a(a).equals(((DateFormatter) MessageAdapter.this.t).a(b));
        }
    };

    public List<DataItem> items = new ArrayList<>();

    /**
     * Differ that holds the list currently shown
     */
    public final e.x.b.d_2<DataItem> differ =
            new e.x.b.d_2<>(this, diffCallback);

    public List<MessageItem> messages;

    /**
     * @param currentUserId id of the current user, used to tell own messages apart
     * @param b the message holders configuration
     * @param imageLoader loader used for message images
     */
    public MessageAdapter(String currentUserId, b.w.a.d.b_2 b, MessageImageLoader imageLoader) {
        super(currentUserId, b, imageLoader);
        ListUpdateBinder binder = new ListUpdateBinder(this);
        // Registers the binder so that list changes computed by the differ are dispatched to this
        // adapter.
        differ.e_4.add(binder);
    }

    @Override
    public int c() {
        // The count comes from the differ's current list, not from items or messages, so it
        // changes only after a diff is applied.
        return differ.g.size();
    }

    @Override
    public int e(int i) {
        b.w.a.d.b_2 holders = m;
        Object item = differ.g.get(i).a;
        String senderId = n;
        boolean outgoing = false;
        int viewType;
        if (item instanceof b.w.a.c.c.a) {
            b.w.a.c.c.a message = (b.w.a.c.c.a) item;
            // A message is outgoing when its sender id, as a string, equals n. A message with no
            // sender is never outgoing.
            outgoing = message.k() != null && String.valueOf(((User) message.k()).id).contentEquals(senderId);
            if (message instanceof b.w.a.c.c.c_2.a && ((b.w.a.c.c.c_2.a) message).n() != null) {
                // 132 is used when n() is non-null, 131 for other messages, and 130 for anything
                // that is not a message, such as date headers.
                viewType = 132;
            } else {
                viewType = 131;
                if (message instanceof b.w.a.c.c.c_2) {
                    for (int index = 0; index < holders.g.size(); index++) {
                        b.w.a.d.b_2.e_2 config = holders.g.get(index);
                        // Throws only if there is at least one custom config, because the check
                        // sits inside the loop.
                        if (holders.h == null) {
                            throw new IllegalArgumentException("ContentChecker cannot be null when using custom content types!");
                        }
                        // The first config wins whenever the message has custom content. Later
                        // configs are never consulted.
                        if (((MessageItem) message).hasCustomContent()) {
                            viewType = config.a;
                            break;
                        }
                    }
                }
            }
        } else {
            viewType = 130;
        }
        // the current user's own messages use negative view types
        return outgoing ? viewType * -1 : viewType;
    }

    @Override
    public void i(RecyclerView.b0 vh, int i) {
        b.w.a.c.b_2 h = (b.w.a.c.b_2) vh;
        DataItem dataItem = differ.g.get(i);
        b.w.a.d.b_2 holders = m;
        Object item = dataItem.a;
        MessageImageLoader imageLoader = q;
        // Listeners are rebuilt on every bind, so recycled views never keep the previous item's
        // handlers.
        b.w.a.d.e_2 clickListener = new b.w.a.d.e_2(this, dataItem);
        b.w.a.d.f_2 longClickListener = new b.w.a.d.f_2(this, dataItem);
        b.w.a.e.a dateFormatter = t;
        SparseArray<b.w.a.d.g_2.c_2> viewClickListeners = u;
        if (item instanceof b.w.a.c.c.a) {
            b.w.a.d.b_2.b_3 messageHolder = (b.w.a.d.b_2.b_3) h;
            messageHolder.D = false;
            messageHolder.C = imageLoader;
            h.i.setOnLongClickListener(longClickListener);
            h.i.setOnClickListener(clickListener);
            // Per-view click listeners are attached by view id. Ids that are absent from this
            // layout are skipped.
            for (int index = 0; index < viewClickListeners.size(); index++) {
                int keyAt = viewClickListeners.keyAt(index);
                View view = h.i.findViewById(keyAt);
                if (view != null) {
                    view.setOnClickListener(new b.w.a.d.a(holders, viewClickListeners, keyAt, view, item));
                }
            }
        } else if (item instanceof Date) {
            ((b.w.a.d.b_2.f_2) h).D = dateFormatter;
        }
        h.B(item);
    }

    @Override
    public void n(RecyclerView.b0 vh) {
        b.w.a.c.b_2 h = (b.w.a.c.b_2) vh;
        // Holders that own a lifecycle receive ON_STOP when they are recycled.
        if(h instanceof LifecycleHolder)
            ((LifecycleHolder)h).getLifecycleOwner().h.e(e.s.g_2.a.ON_STOP);
    }

    public void submitMessages(List<MessageItem> messages, boolean skipDateFormat){
        // A null or empty list is ignored, so the previous content stays on screen.
        if(messages != null && !messages.isEmpty()){
            this.messages = messages;

            Handler handler = new Handler(Looper.getMainLooper());
            // Grouping runs off the main thread. The handler posts the result back on the main
            // looper. Each call creates a new single-thread executor.
            Executors.newSingleThreadExecutor().execute(new MessageGroupingTask(this, messages, handler, skipDateFormat));
        }
    }

}
