/*
 * Wires each DistrictDialog attached to the watched fragment manager to the district step
 * fragment. It gives the dialog a new DistrictAddListener, so a district chosen there lands in the
 * view model's list. Other fragments are left untouched.
 */
package app.location;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.ui.dialog.DistrictDialog;

public final class DistrictFragmentAttachListener implements FragmentOnAttachListener {
    public final DistrictStepFragment fragment;

    public DistrictFragmentAttachListener(final DistrictStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(final FragmentManager fragmentManager, final Fragment fragment) {
        final DistrictStepFragment locationRegionFragment = this.fragment;
        // Attach callbacks also fire when the manager reattaches a restored dialog, so a recreated
        // dialog gets its listener again.
        if (fragment instanceof DistrictDialog) {
            ((DistrictDialog) fragment).listener = new DistrictAddListener(locationRegionFragment);
        }
    }
}
