/*
 * Closes whichever dialog the button belongs to. One shared instance serves every dialog because
 * the listener keeps no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Dialog dismiss click listener.
 */
public final class AnnonceDismissListener implements DialogInterface.OnClickListener {

    public static final AnnonceDismissListener instance = new AnnonceDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
