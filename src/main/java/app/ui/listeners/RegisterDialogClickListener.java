/*
 * Shows the city picker on the register screen. It creates the picker on the first click and
 * reuses it afterwards, so the dialog and its CitySelectedCallback are built only once for as long
 * as the activity's progressDialog field keeps them.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.CityPickerDialog;
import com.lanridex.gartetia.activity.RegisterActivity;

public final class RegisterDialogClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.progressDialog == null) {
            activity.progressDialog = new CityPickerDialog(activity, new CitySelectedCallback(activity));
        }
        activity.progressDialog.show();
    }
}
