/*
 * Retry action that asks the view model to load districts again; ThirdStepResultObserver passes it
 * to the connection-error view.
 */
package app.ui.location;

import android.view.View;

public final class PreviousClickListener implements View.OnClickListener {
    public final LocationPickerDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.viewModel.loadDistricts();
    }

    public PreviousClickListener(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
