package e.z;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

/**
 * Attaches a saved state registry to its owner's lifecycle and moves the registry's
 * state into and out of a {@link Bundle}.
 * Call {@link #a(Bundle)} while restoring the owner and {@link #b(Bundle)} while saving it.
 */
public final class b_2 {
    public final c_2 a;
    public final SavedStateRegistry b;
    public final SavedStateRegistryController controller;

    public b_2(c_2 owner) {
        a = owner;
        controller = SavedStateRegistryController.create(owner);
        b = controller.getSavedStateRegistry();
    }

    /**
     * Restoring is allowed only while the owner's lifecycle is still INITIALIZED, and only once.
     */
    public void a(Bundle savedState) {
        controller.performRestore(savedState);
    }

    /**
     * Saves the registry's components, restored entries first, under the key that a(Bundle) reads
     * back.
     */
    public void b(Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
