/*
 * Shared dialog button handler that only dismisses the dialog; its single INSTANCE holds no state,
 * so one object can serve every dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
