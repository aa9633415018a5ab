/*
 * Stateless dialog button handler that only dismisses the dialog, shared through its single
 * INSTANCE, like DismissDialogListener.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class UserDismissDialogListener implements DialogInterface.OnClickListener {
    public static final UserDismissDialogListener INSTANCE = new UserDismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
