/*
 * Opens the city picker when the view is clicked.
 */
package app.ui.listeners2;

import android.view.View;

import app.ui.dialog.CityPickerDialog;

public final class ShowCityDialogListener implements View.OnClickListener {

    public final CityLocationFragment owner;

    public ShowCityDialogListener(CityLocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final CityLocationFragment obj = owner;
        // The dialog is created on the first click and stored in the fragment's progressDialog
        // field, so later clicks show the same instance.
        if (obj.progressDialog == null) {
            obj.progressDialog = new CityPickerDialog(obj.requireContext(), new CityPickListener(obj));
        }
        obj.progressDialog.show();
    }
}
