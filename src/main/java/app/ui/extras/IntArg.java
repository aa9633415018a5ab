/*
 * Holder with a final int value; it does not implement Serializable.
 */
package app.ui.extras;

public class IntArg {

    public final int value;

    public IntArg(final int value) {
        this.value = value;
    }
}
