/*
 * Standalone lifecycle owner for one view holder, moved to STARTED in its constructor so LiveData
 * observers attached to it are active at once.
 */
package app.chat.voice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleOwnerImpl implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public LifecycleOwnerImpl() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
