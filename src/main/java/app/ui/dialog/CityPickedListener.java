/*
 * Row-position callback for the city picker: hands the city at the picked index of the dialog's
 * cities list to its listener, then dismisses the dialog.
 */
package app.ui.dialog;

import app.ui.adapter.BaseBindingAdapter;

public final class CityPickedListener implements BaseBindingAdapter.PositionListener {
    public final CityPickerDialog dialog;

    @Override
    public final void onPositionChanged(int i) {
        CityPickerDialog cityPickerDialog = dialog;
        cityPickerDialog.listener.onCityPicked(cityPickerDialog.cities.get(i));
        cityPickerDialog.dismiss();
    }

    public CityPickedListener(CityPickerDialog dialog) {
        this.dialog = dialog;
    }
}
