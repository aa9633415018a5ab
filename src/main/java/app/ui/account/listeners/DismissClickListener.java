/*
 * Stateless button handler shared through one INSTANCE; whichever button index is pressed, it only
 * dismisses the dialog that was clicked.
 */
package app.ui.account.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
