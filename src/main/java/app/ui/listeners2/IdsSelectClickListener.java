/*
 * On click, asks the fragment's locationHelper for location permission and passes a
 * ChildFragmentToggleListener built over the fragment to receive the result.
 */
package app.ui.listeners2;

import android.view.View;

public final class IdsSelectClickListener implements View.OnClickListener {
    public final CompleteProfileFragment fragment;

    public IdsSelectClickListener(CompleteProfileFragment completeProfileFragment) {
        this.fragment = completeProfileFragment;
    }

    public final void onClick(View view) {
        CompleteProfileFragment completeProfileFragment = this.fragment;
        completeProfileFragment.locationHelper.requestLocationPermission(new ChildFragmentToggleListener(completeProfileFragment));
    }
}
