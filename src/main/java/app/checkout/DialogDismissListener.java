package app.checkout;

import android.content.DialogInterface;

/**
 * OK button click listener used to dismiss an alert dialog
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one shared instance serves every dialog that needs a plain OK button.
     */
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
