/*
 * Click handler that asks its CityPickerDialog to fetch the city list again by calling
 * fetchCities.
 */
package app.ui.dialog;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final CityPickerDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.fetchCities();
    }

    public ResetClickListener(CityPickerDialog dialog) {
        this.dialog = dialog;
    }
}
