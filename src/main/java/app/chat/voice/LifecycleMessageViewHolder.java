/*
 * Incoming-row counterpart of the outgoing lifecycle base. Each holder owns a lifecycle owner for
 * LiveData observers started from the row, and binding through this class re-sends ON_START, which
 * changes nothing once the owner is started.
 */
package app.chat.voice;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessageHolders;

public class LifecycleMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<MessageItem> implements LifecycleHolder {

    public final LifecycleOwnerImpl lifecycleOwner = new LifecycleOwnerImpl();

    public LifecycleMessageViewHolder(View view) {
        super(view, null);
    }

    @Override
    public void onBind(MessageItem message) {
        super.onBind(message);
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public LifecycleOwnerImpl getLifecycleOwner() {
        return lifecycleOwner;
    }
}
