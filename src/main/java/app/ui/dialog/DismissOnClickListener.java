/*
 * A shared DialogInterface button listener with no state that dismisses whichever dialog invoked
 * it, so the single INSTANCE serves any dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
