package app.chat.voice;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lanridex.gartetia.model.MessageItem;

/**
 * Base for rows that need their own lifecycle owner for observing LiveData.
 */
public abstract class LifecycleBaseViewHolder extends b.w.a.d.b_2.p_2<MessageItem> implements LifecycleHolder {

    public final LifecycleOwnerImpl lifecycleOwner = new LifecycleOwnerImpl();

    public LifecycleBaseViewHolder(View view) {
        super(view, null);
    }

    @Override
    public void B(MessageItem message) {
        super.B(message);
        // Starts the owner on bind so observers tied to this row receive updates.
        lifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public LifecycleOwnerImpl getLifecycleOwner() {
        return lifecycleOwner;
    }
}
