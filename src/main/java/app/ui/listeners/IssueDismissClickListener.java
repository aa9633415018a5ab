/*
 * Stateless dialog button handler that only dismisses the dialog, whichever button was pressed, so
 * a single shared instance serves every dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class IssueDismissClickListener implements DialogInterface.OnClickListener {
    public static final IssueDismissClickListener INSTANCE = new IssueDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
