/*
 * Retry action that asks the view model to load regions again; SecondStepResultObserver passes it
 * to the connection-error view.
 */
package app.ui.location;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final LocationPickerDialog owner;

    @Override
    public final void onClick(View view) {
        this.owner.viewModel.loadRegions();
    }

    public NextClickListener(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
