/*
 * Dismisses the VendorProductPickedDialog it holds whenever the view it listens to is clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final VendorProductPickedDialog dialog;

    public DialogCloseClickListener2(VendorProductPickedDialog vendorProductPickedDialog) {
        this.dialog = vendorProductPickedDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
