/*
 * Dismisses the dialog whose button was tapped. The single shared instance can be reused because
 * the listener has no fields.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Dialog dismiss click listener.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
