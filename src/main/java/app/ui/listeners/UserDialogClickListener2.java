/*
 * Shows the city picker for the user screen, creating it on the first click with a
 * CityPickedListener and reusing the stored instance after that.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserActivity;

import app.ui.dialog.CityPickerDialog;

public final class UserDialogClickListener2 implements View.OnClickListener {

    public final UserActivity activity;

    public UserDialogClickListener2(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.cityDialog == null) {
            activity.cityDialog = new CityPickerDialog(activity, new CityPickedListener(activity));
        }
        activity.cityDialog.show();
    }
}
