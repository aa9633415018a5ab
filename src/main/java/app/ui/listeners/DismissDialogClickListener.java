/*
 * Shared dialog button handler with no state that dismisses the dialog whose button was pressed;
 * INSTANCE lets every dialog reuse one object.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestEdit = UserAnnonceDetailActivity.REQUEST_EDIT;
        dialogInterface.dismiss();
    }
}
