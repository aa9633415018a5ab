/*
 * Stand-in for ChatKit (com.stfalcon:chatkit), which the registry does not serve: the set of row
 * holders and layouts that the chat list uses for each kind of message, and the base holders
 * that the app's rows extend. Text rows show the message text and its time in the views named
 * messageText and messageTime of their layout; a kind without a layout gets a plain row of both.
 */
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageHolders {

    public final HolderConfig<IMessage> incomingTextConfig = new HolderConfig<>(IncomingTextMessageViewHolder.class, 0);
    public final HolderConfig<IMessage> outcomingTextConfig = new HolderConfig<>(OutcomingTextMessageViewHolder.class, 0);
    /**
     * Image rows default to the text holders in this stub, unlike ChatKit, whose defaults are its
     * own image holders.
     */
    public final HolderConfig<IMessage> incomingImageConfig = new HolderConfig<>(IncomingTextMessageViewHolder.class, 0);
    public final HolderConfig<IMessage> outcomingImageConfig = new HolderConfig<>(OutcomingTextMessageViewHolder.class, 0);
    public final List<ContentTypeConfig> customContentTypes = new ArrayList<>();
    public ContentChecker contentChecker;

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingTextConfig.set(holder, layout);
        return this;
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        incomingTextConfig.set(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        outcomingImageConfig.set(holder, layout);
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        incomingImageConfig.layout = layout;
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        outcomingImageConfig.layout = layout;
        return this;
    }

    public <TYPE extends IMessage> MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder<TYPE>> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder<TYPE>> outcomingHolder, int outcomingLayout,
            ContentChecker checker) {
        customContentTypes.add(new ContentTypeConfig(type, new HolderConfig<>(incomingHolder, incomingLayout),
                new HolderConfig<>(outcomingHolder, outcomingLayout)));
        contentChecker = checker;
        return this;
    }

    /** The view type of a message: its content type when one matches, text or image otherwise. */
    public int getViewType(IMessage message, boolean outcoming) {
        int sign = outcoming ? 1 : -1;
        for (ContentTypeConfig config : customContentTypes) {
            if (contentChecker != null && contentChecker.hasContentFor(message, config.type)) {
                return sign * config.type;
            }
        }
        if (message instanceof com.stfalcon.chatkit.commons.models.MessageContentType.Image
                && ((com.stfalcon.chatkit.commons.models.MessageContentType.Image) message).getImageUrl() != null) {
            return sign * 2 * Byte.MAX_VALUE;
        }
        return sign * 3 * Byte.MAX_VALUE;
    }

    /** Builds the holder for a view type that getViewType returned. */
    public ViewHolder<?> getHolder(ViewGroup parent, int viewType) {
        boolean outcoming = viewType > 0;
        int type = Math.abs(viewType);
        HolderConfig<?> config;
        if (type == 2 * Byte.MAX_VALUE) {
            config = outcoming ? outcomingImageConfig : incomingImageConfig;
        } else if (type == 3 * Byte.MAX_VALUE) {
            config = outcoming ? outcomingTextConfig : incomingTextConfig;
        } else {
            config = null;
            for (ContentTypeConfig custom : customContentTypes) {
                if (custom.type == type) {
                    config = outcoming ? custom.outcomingConfig : custom.incomingConfig;
                }
            }
            if (config == null) {
                throw new IllegalStateException("No holder for view type " + viewType);
            }
        }
        // A layout of 0 means no layout in this stub and gives the plain default row, unlike
        // ChatKit, whose default configs point at row layouts bundled with the library.
        View view = config.layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false)
                : defaultRow(parent);
        try {
            Constructor<?> constructor = config.holder.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (ViewHolder<?>) constructor.newInstance(view);
        } catch (NoSuchMethodException e) {
            try {
                Constructor<?> constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return (ViewHolder<?>) constructor.newInstance(view, null);
            } catch (Exception inner) {
                throw new IllegalStateException(inner);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ChatKit's own row for a kind that the app gave no layout (incoming text): the text and its time. */
    private static View defaultRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        for (String name : new String[]{"messageText", "messageTime"}) {
            TextView view = new TextView(parent.getContext());
            view.setId(parent.getResources().getIdentifier(name, "id", parent.getContext().getPackageName()));
            row.addView(view);
        }
        return row;
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    public static class HolderConfig<T extends IMessage> {
        public Class<? extends BaseMessageViewHolder> holder;
        public int layout;

        public HolderConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }

        void set(Class<? extends BaseMessageViewHolder> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    public static class ContentTypeConfig<TYPE extends IMessage> {
        public final byte type;
        public final HolderConfig<TYPE> incomingConfig;
        public final HolderConfig<TYPE> outcomingConfig;

        public ContentTypeConfig(byte type, HolderConfig<TYPE> incomingConfig, HolderConfig<TYPE> outcomingConfig) {
            this.type = type;
            this.incomingConfig = incomingConfig;
            this.outcomingConfig = outcomingConfig;
        }
    }

    /** Base of every message row. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        public final Object payload;
        public boolean isSelected;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /** Finds a view of the row by its id name, or null. */
        protected <V extends View> V findViewByName(String name) {
            int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
            return id == 0 ? null : itemView.findViewById(id);
        }
    }

    /** A row that shows the message text and its time. */
    public abstract static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public final TextView text;
        public final TextView time;

        public BaseTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = findViewByName("messageText");
            time = findViewByName("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null && message.getCreatedAt() != null) {
                // The time is formatted in the locale's short style in this stub, which may be
                // 12-hour, unlike ChatKit's holders, which use the HH:mm time template of its
                // DateFormatter.
                time.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** A row that shows a picture sent by the current user; the adapter's image loader fills it. */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public final TextView time;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = findViewByName("messageTime");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null && message.getCreatedAt() != null) {
                time.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(message.getCreatedAt()));
            }
        }
    }
}
