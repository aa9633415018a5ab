/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the adapter of
 * the chat list. It holds the messages newest first, tells the current user's messages from the
 * others' by sender id and builds each row with the holders that MessageHolders names.
 */
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    static final int VIEW_TYPE_DATE_HEADER = 130;

    protected final MessageHolders holders;
    protected final String senderId;
    protected final ImageLoader imageLoader;
    protected final List<Wrapper> items = new ArrayList<>();
    protected DateFormatter.Formatter dateHeadersFormatter;
    protected OnMessageClickListener<MESSAGE> onMessageClickListener;
    protected OnLoadMoreListener loadMoreListener;
    protected final SparseArray<OnMessageViewClickListener<MESSAGE>> viewClickListeners = new SparseArray<>();

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position).item;
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            // Outgoing is decided by comparing senderId with userId(message), which is the user's
            // toString, and a message with no user counts as incoming; ChatKit compares senderId
            // with the user's getId() instead.
            boolean outcoming = message.getUser() != null && senderId != null
                    && senderId.equals(String.valueOf(userId(message)));
            return holders.getViewType(message, outcoming);
        }
        return VIEW_TYPE_DATE_HEADER;
    }

    /** The sender id of a message: its user's toString unless the user says otherwise. */
    protected Object userId(IMessage message) {
        return message.getUser().toString();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            return new DateHeaderViewHolder(new TextView(parent.getContext()), this);
        }
        return holders.getHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position).item;
        holder.onBind(item);
        // The oldest row coming into view asks for the page before it.
        if (loadMoreListener != null && position == items.size() - 1)
            loadMoreListener.onLoadMore(position / 20 + 1, items.size());
        if (item instanceof IMessage) {
            MESSAGE message = (MESSAGE) item;
            holder.itemView.setOnClickListener(v -> {
                if (onMessageClickListener != null) onMessageClickListener.onMessageClick(message);
            });
            for (int i = 0; i < viewClickListeners.size(); i++) {
                int key = viewClickListeners.keyAt(i);
                View view = holder.itemView.findViewById(key);
                if (view != null) {
                    OnMessageViewClickListener<MESSAGE> listener = viewClickListeners.valueAt(i);
                    view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
                }
            }
        }
    }

    /** Adds a message at the start (the newest end) of the list. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The scroll flag is ignored and no day header is added, unlike ChatKit, which inserts a
        // date header when the day changes and scrolls to the new message when scroll is true.
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
    }

    /** Adds older messages at the end of the list. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        int start = items.size();
        List<MESSAGE> ordered = new ArrayList<>(messages);
        // The caller's list is copied before reversing and no day headers are added, whereas
        // ChatKit reverses the given list itself and adds a header wherever the day changes.
        if (reverse) java.util.Collections.reverse(ordered);
        for (MESSAGE message : ordered) {
            items.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(start, ordered.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        this.onMessageClickListener = listener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        viewClickListeners.append(viewId, listener);
    }

    /** One item of the list: a message or the date of a day header. */
    public static class Wrapper<DATA> {
        public final DATA item;
        public boolean isSelected;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    /** Shows the formatted date of a day header. */
    static final class DateHeaderViewHolder extends ViewHolder<Object> {
        private final MessagesListAdapter<?> adapter;

        DateHeaderViewHolder(TextView view, MessagesListAdapter<?> adapter) {
            super(view);
            this.adapter = adapter;
        }

        @Override
        public void onBind(Object data) {
            Date date = (Date) data;
            String text = adapter.dateHeadersFormatter != null ? adapter.dateHeadersFormatter.format(date)
                    : DateFormatter.format(date, "d MMMM yyyy");
            ((TextView) itemView).setText(text);
        }
    }
}
