package app.ui.listeners;

import com.lanridex.gartetia.activity.MessageActivity;
import com.stfalcon.chatkit.messages.MessageInput;

/**
 * Holds the message screen for input callbacks.
 */
public final class MessageInputListener implements MessageInput.b_2 {
    public final MessageActivity activity;

    public MessageInputListener(MessageActivity activity) {
        this.activity = activity;
    }

}
