package app.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.voice.LifecycleHolder;
import app.ui.listeners.MessageImageLoader;

import com.lanridex.gartetia.model.MessageItem;
import com.lanridex.gartetia.model.User;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MessageAdapter extends MessagesListAdapter<MessageItem> {

    public static class DataItem<DATA> extends MessagesListAdapter.Wrapper<DATA> {

        public DataItem(DATA data) {
            super(data);
        }
    }

    /**
     * Date separators match only when the date formatter prints the same text for both. So two
     * different times on the same formatted day count as equal.
     */
    public final DiffUtil.ItemCallback<DataItem> diffCallback = new DiffUtil.ItemCallback<DataItem>() {

        @Override
        public boolean areItemsTheSame(DataItem oldItem, DataItem newItem) {
            if ((oldItem.item instanceof Date) != (newItem.item instanceof Date))
                return false;
            if((oldItem.item instanceof Date && newItem.item instanceof Date) && !sameDate((Date) oldItem.item, (Date) newItem.item))
                return false;
            // Non-message pairs fall through as equal here. Two messages match only when their
            // modified timestamps are identical.
            return !(oldItem.item instanceof MessageItem && newItem.item instanceof MessageItem) || ((MessageItem) oldItem.item).modified.getTime() == ((MessageItem) newItem.item).modified.getTime();
        }

        @Override
        public boolean areContentsTheSame(DataItem oldItem, DataItem newItem){
            if((oldItem.item instanceof Date && newItem.item instanceof Date) && !sameDate((Date) oldItem.item, (Date) newItem.item))
                return false;
            // For messages, this compares by id. Any other pairing of types is reported as a
            // match.
            return !(oldItem.item instanceof MessageItem && newItem.item instanceof MessageItem) || ((MessageItem) oldItem.item).id == ((MessageItem) newItem.item).id;
        }

        public final boolean sameDate(Date a, Date b) {
            // Compared through the date header formatter, which must be set.
            return dateHeadersFormatter.format(a).equals(dateHeadersFormatter.format(b));
        }
    };

    public List<DataItem> items = new ArrayList<>();

    /**
     * Differ that holds the list currently shown
     */
    public final AsyncListDiffer<DataItem> differ =
            new AsyncListDiffer<>(this, diffCallback);

    public List<MessageItem> messages;

    private final ExecutorService groupingExecutor = Executors.newSingleThreadExecutor();

    /**
     * The list this adapter is attached to, for scrolling to new messages; null while detached.
     */
    public RecyclerView recyclerView;

    /**
     * @param currentUserId id of the current user, used to tell own messages apart
     * @param b the message holders configuration
     * @param imageLoader loader used for message images
     */
    public MessageAdapter(String currentUserId, MessageHolders b, MessageImageLoader imageLoader) {
        super(currentUserId, b, imageLoader::loadImage);
        ListUpdateBinder binder = new ListUpdateBinder(this);
        // Registers the binder so that list changes computed by the differ are dispatched to this
        // adapter.
        differ.addListListener(binder);
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, not from items or messages, so it
        // changes only after a diff is applied.
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = differ.getCurrentList().get(position).item;
        if (item instanceof IMessage) {
            IMessage message = (IMessage) item;
            // A message is outgoing when its sender id, as a string, equals senderId. A message
            // with no sender is never outgoing.
            boolean outgoing = message.getUser() != null && String.valueOf(((User) message.getUser()).id).contentEquals(senderId);
            return holders.getViewType(message, outgoing);
        }
        // 130 is the view type of anything that is not a message, such as a date header.
        return 130;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = differ.getCurrentList().get(position).item;
        if (item instanceof MessageItem) {
            MessageItem message = (MessageItem) item;
            if (holder instanceof MessageHolders.BaseMessageViewHolder) {
                ((MessageHolders.BaseMessageViewHolder<?>) holder).isSelected = false;
            }
            // Listeners are rebuilt on every bind, so recycled views never keep the previous item's
            // handlers.
            holder.itemView.setOnClickListener(v -> {
                if (onMessageClickListener != null) onMessageClickListener.onMessageClick(message);
            });
            // Per-view click listeners are attached by view id. Ids that are absent from this
            // layout are skipped.
            for (int index = 0; index < viewClickListeners.size(); index++) {
                int keyAt = viewClickListeners.keyAt(index);
                View view = holder.itemView.findViewById(keyAt);
                if (view != null) {
                    OnMessageViewClickListener<MessageItem> listener = viewClickListeners.valueAt(index);
                    view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
                }
            }
        }
        holder.onBind(item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Holders that own a lifecycle receive ON_STOP when they are recycled.
        if (holder instanceof LifecycleHolder)
            ((LifecycleHolder) holder).getLifecycleOwner().lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public void submitMessages(List<MessageItem> messages, boolean skipDateFormat){
        // A null or empty list is ignored, so the previous content stays on screen.
        if(messages != null && !messages.isEmpty()){
            this.messages = messages;

            Handler handler = new Handler(Looper.getMainLooper());
            // Grouping runs off the main thread. The handler posts the result back on the main
            // looper. All calls share one single-thread executor.
            groupingExecutor.execute(new MessageGroupingTask(this, messages, handler, skipDateFormat));
        }
    }

}
