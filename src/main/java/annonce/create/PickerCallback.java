/*
 * Holds the host fragment; FragmentAttachCallbacks assigns it to
 * JallaNorFragment.selectionCallback.
 */
package annonce.create;

public final class PickerCallback {
    public final AdCreateFragment fragment;

    public PickerCallback(AdCreateFragment fragment) {
        this.fragment = fragment;
    }
}
