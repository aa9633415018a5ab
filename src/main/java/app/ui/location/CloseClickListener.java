/*
 * Close button handler for LocationPickerDialog: dismisses the dialog and discards any exception
 * the dismissal throws.
 */
package app.ui.location;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final LocationPickerDialog owner;

    @Override
    public final void onClick(View view) {
        // dismiss the dialog; failures are ignored
        try {
            this.owner.dismiss();
        } catch (Exception ignored) {}
    }

    public CloseClickListener(LocationPickerDialog owner) {
        this.owner = owner;
    }
}
