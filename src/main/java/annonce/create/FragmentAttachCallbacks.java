/*
 * Wires callbacks into dialogs as they attach to AdCreateFragment's child manager: a
 * CategoryPickerFragment gets a CheckoutCallback as checkoutHost, and a JallaNorFragment gets a
 * PickerCallback as selectionCallback.
 */
package annonce.create;

import androidx.fragment.app.Fragment;

import app.jallanor.JallaNorFragment;
import app.categorypicker.CategoryPickerFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachCallbacks implements FragmentOnAttachListener {
    public final AdCreateFragment fragment;

    public FragmentAttachCallbacks(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        if (fragment instanceof CategoryPickerFragment) {
            ((CategoryPickerFragment) fragment).checkoutHost = new CheckoutCallback(this.fragment);
        }
        if (fragment instanceof JallaNorFragment) {
            ((JallaNorFragment) fragment).selectionCallback = new PickerCallback(this.fragment);
        }
    }
}
