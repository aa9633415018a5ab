package e.z;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * A lifecycle owner that also provides a saved state registry.
 */
public interface c_2 extends SavedStateRegistryOwner {
}
