/*
 * Reacts to the phone number dialog being dismissed by asking the ad editing screen to upload its
 * ad, so the upload always follows the dialog.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceActivity;

import app.ui.dialog.PhoneNumberDialog;

/**
 * Ad dialog dismiss callback.
 */
public final class AnnonceDismissCallback implements PhoneNumberDialog.DialogDismissListener {

    public final AnnonceActivity activity;

    public AnnonceDismissCallback(AnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        AnnonceActivity activity = this.activity;
        activity.uploadAnnonce();
    }

}
