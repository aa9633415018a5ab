package annonce.create;

import androidx.fragment.app.Fragment;

import app.jallanor.JallaNorFragment;
import app.categorypicker.CategoryPickerFragment;

import e.p.c.a0;
import e.p.c.e0;

/**
 * Hooks each picker dialog to this fragment as it attaches to the child fragment manager.
 */
public final class FragmentAttachCallbacks implements e0 {
    public final AdCreateFragment fragment;

    public FragmentAttachCallbacks(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(a0 manager, Fragment fragment) {
        // The callbacks are set on attach, not at creation, so pickers rebuilt by the fragment
        // manager get them too.
        if (fragment instanceof CategoryPickerFragment) {
            ((CategoryPickerFragment) fragment).selectionTarget = new CheckoutCallback(this.fragment);
        }
        if (fragment instanceof JallaNorFragment) {
            ((JallaNorFragment) fragment).pickerCallback = new PickerCallback(this.fragment);
        }
    }
}
