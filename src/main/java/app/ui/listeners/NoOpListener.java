package app.ui.listeners;

import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Shared content checker of the chat list: content type 2 is a voice message.
 */
public final class NoOpListener implements MessageHolders.ContentChecker<MessageItem> {

    public static final NoOpListener instance = new NoOpListener();

    @Override
    public boolean hasContentFor(MessageItem message, byte type) {
        return type == 2 && message.hasVoice();
    }
}
