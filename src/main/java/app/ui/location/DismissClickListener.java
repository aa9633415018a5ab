/*
 * Close button handler for LocationPickerFragment, set on bt_close in its onCreateView: dismisses
 * the picker and discards any exception the dismissal throws.
 */
package app.ui.location;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final LocationPickerFragment owner;

    @Override
    public final void onClick(View view) {
        // dismiss the dialog; failures are ignored
        try {
            this.owner.dismiss();
        } catch (Exception ignored) {}
    }

    public DismissClickListener(LocationPickerFragment owner) {
        this.owner = owner;
    }
}
