/*
 * Closes the location picker once a district is chosen: a non-null value dismisses the dialog only
 * while viewModel.selectionPending is set.
 */
package app.ui.location;

import com.lanridex.gartetia.model.District;
import androidx.lifecycle.Observer;

public final class DistrictObserver implements Observer<Object> {
    public final LocationPickerDialog owner;

    @Override
    public final void onChanged(Object value) {
        LocationPickerDialog owner = this.owner;
        District district = (District) value;

        // The flag is cleared before dismissing, so later district values do not dismiss again
        // until selectionPending is set once more; null values are ignored.
        if (district != null && owner.viewModel.selectionPending) {
            owner.viewModel.selectionPending = false;
            // dismiss the dialog; failures are ignored
            try {
                owner.dismiss();
            } catch (Exception ignored) {}
        }

    }

    public DistrictObserver(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
