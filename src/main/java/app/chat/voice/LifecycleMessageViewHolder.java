package app.chat.voice;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lanridex.gartetia.model.MessageItem;

/**
 * Row that owns its own lifecycle so LiveData observers can be tied to the row.
 */
public class LifecycleMessageViewHolder extends b.w.a.d.b_2.n_2<MessageItem> implements LifecycleHolder {

    public final LifecycleOwnerImpl lifecycleOwner = new LifecycleOwnerImpl();

    public LifecycleMessageViewHolder(View view) {
        super(view, null);
    }

    @Override
    public void B(MessageItem message) {
        super.B(message);
        // Moves the owner to STARTED on every bind so observers added for this row are active.
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public LifecycleOwnerImpl getLifecycleOwner() {
        return lifecycleOwner;
    }
}
