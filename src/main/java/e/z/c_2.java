package e.z;

import e.s.l_2;

/**
 * A lifecycle owner that also provides a saved state registry.
 */
public interface c_2 extends l_2 {

    /**
     * Returns the saved state registry provided alongside this owner's lifecycle.
     */
    a getSavedStateRegistry();
}
