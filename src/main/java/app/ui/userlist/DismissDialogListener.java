/*
 * Shared stateless dialog button handler that only dismisses the dialog; the single INSTANCE
 * serves every caller.
 */
package app.ui.userlist;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    public static final DismissDialogListener INSTANCE;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }

    static {
        INSTANCE = new DismissDialogListener();
    }
}
