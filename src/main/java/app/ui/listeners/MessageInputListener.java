package app.ui.listeners;

import com.lanridex.gartetia.activity.MessageActivity;
import com.stfalcon.chatkit.messages.MessageInput;

/**
 * Holds the message activity for the chat input callback; no methods are overridden here.
 */
public final class MessageInputListener implements MessageInput.c_2 {
    public final MessageActivity activity;

    public MessageInputListener(MessageActivity activity) {
        this.activity = activity;
    }
}
