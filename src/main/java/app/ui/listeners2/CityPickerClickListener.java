/*
 * Opens the city picker for the profile fragment, creating the dialog only once.
 */
package app.ui.listeners2;

import android.view.View;

import app.ui.dialog.CityPickerDialog;

public final class CityPickerClickListener implements View.OnClickListener {
    public final CompleteProfileFragment fragment;

    public CityPickerClickListener(CompleteProfileFragment completeProfileFragment) {
        this.fragment = completeProfileFragment;
    }

    public final void onClick(View view) {
        CompleteProfileFragment completeProfileFragment = this.fragment;
        // The progressDialog field holds the CityPickerDialog; it is built on the first tap and
        // reused afterwards, so later taps show the same dialog and the same CityPickedListener.
        if (completeProfileFragment.progressDialog == null) {
            completeProfileFragment.progressDialog = new CityPickerDialog(completeProfileFragment.requireContext(), new CityPickedListener(completeProfileFragment));
        }
        completeProfileFragment.progressDialog.show();
    }
}
