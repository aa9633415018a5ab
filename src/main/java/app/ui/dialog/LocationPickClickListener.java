/*
 * Opens the location picker for the address dialog. It also observes the activity-scoped
 * LocationViewModel so the chosen district reaches the dialog through DistrictSelectedObserver.
 */
package app.ui.dialog;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;

import app.ui.location.LocationPickerDialog;
import app.ui.location.LocationViewModel;

public final class LocationPickClickListener implements View.OnClickListener {
  public final AddressDialogFragment owner;

  public LocationPickClickListener(final AddressDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    AddressDialogFragment owner = this.owner;
    // Using the activity scope lets the picker share this view model. The observer is bound to the
    // dialog's view lifecycle, so it is removed when that view is destroyed.
    new ViewModelProvider(owner.requireActivity()).get(LocationViewModel.class).selectedDistrict
        .observe(owner.getViewLifecycleOwner(), new DistrictSelectedObserver(owner));
    // The picker opens on the address's current district.
    LocationPickerDialog.newInstance(owner.address.district, false)
        .show(owner.getChildFragmentManager(), "location");
  }
}
