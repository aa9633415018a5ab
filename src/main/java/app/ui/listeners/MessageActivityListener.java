package app.ui.listeners;

import com.lanridex.gartetia.activity.MessageActivity;

/**
 * Holds the message screen for the chat callback.
 */
public final class MessageActivityListener implements b.w.a.d.g_2.b_2 {
    public final MessageActivity activity;

    public MessageActivityListener(MessageActivity activity) {
        this.activity = activity;
    }

}
