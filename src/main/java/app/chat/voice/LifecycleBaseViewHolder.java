/*
 * Base for outgoing rows that need their own lifecycle owner, so LiveData observers started from a
 * row are tied to that holder. Each bind sends ON_START, which changes nothing once the owner is
 * started.
 */
package app.chat.voice;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessageHolders;

public abstract class LifecycleBaseViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<MessageItem> implements LifecycleHolder {

    public final LifecycleOwnerImpl lifecycleOwner = new LifecycleOwnerImpl();

    public LifecycleBaseViewHolder(View view) {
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
