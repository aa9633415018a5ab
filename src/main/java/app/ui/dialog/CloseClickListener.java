/*
 * Click handler tied to one AddressDialogFragment for its whole life; a tap does nothing except
 * close that dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AddressDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        // Closes the address dialog.
        dialog.dismiss();
    }

    public CloseClickListener(AddressDialogFragment dialog) {
        this.dialog = dialog;
    }
}
