/*
 * Serializable wrapper for one MessageItem, whose own type must be serializable for writing to
 * succeed.
 */
package app.ui.extras;

import com.lanridex.gartetia.model.MessageItem;

import java.io.Serializable;

public class MessageItemArg implements Serializable {

    public final MessageItem messageItem;

    public MessageItemArg(final MessageItem messageItem) {
        this.messageItem = messageItem;
    }
}
