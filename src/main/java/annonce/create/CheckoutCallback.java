/*
 * Given to CategoryPickerFragment as its checkoutHost; it only keeps the host fragment reference.
 */
package annonce.create;

import app.categorypicker.CategoryPickerFragment;

public final class CheckoutCallback implements CategoryPickerFragment.CategorySelectionTarget {
    public final AdCreateFragment fragment;

    public CheckoutCallback(AdCreateFragment fragment) {
        this.fragment = fragment;
    }
}
