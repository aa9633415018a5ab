package e.z;

import android.os.Bundle;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry$1;

import e.s.g_2;
import e.s.m_2;

import java.util.Map;

/**
 * Attaches a saved state registry to its owner's lifecycle and moves the registry's
 * state into and out of a {@link Bundle}.
 * Call {@link #a(Bundle)} while restoring the owner and {@link #b(Bundle)} while saving it.
 */
public final class b_2 {
    public final c_2 a;
    public final a b;

    public b_2(c_2 owner) {
        a = owner;
        b = new a();
    }

    public void a(Bundle savedState) {
        g_2 lifecycle = a.getLifecycle();
        // Restoring is allowed only while the owner's lifecycle is still INITIALIZED. A later call
        // throws before anything is attached.
        if (((m_2) lifecycle).b_4 != g_2.b_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during "
                    + "owner's initialization stage");
        }
        lifecycle.a(new Recreator(a));
        a registry = b;
        // Restoring twice throws. The flag is set only after the restored bundle and the observer
        // are in place.
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // With no saved state, registry.b_4 keeps its current value.
        if (savedState != null) {
            registry.b_4 = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        registry.c = true;
    }

    public void b(Bundle outBundle) {
        a registry = b;
        Bundle components = new Bundle();
        Bundle restored = registry.b_4;
        // Restored entries are copied first, so an entry from registry.a_4 with the same key
        // overwrites them.
        if (restored != null) {
            components.putAll(restored);
        }
        e.c.a.b.b_2.d_2 iterator = registry.a_4.d();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((a.b_2) entry.getValue()).a());
        }
        // Saved under the same key that a(Bundle) reads back.
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
