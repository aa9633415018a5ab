/*
 * Completion callback for the wizard's Firebase sign-in task: it closes the progress dialog, then
 * registers the user on success, or logs a warning and shows a retry toast on failure.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import timber.log.Timber;

import android.widget.Toast;

import com.lanridex.gartetia.activity.WizardActivity;

import app.ui.dialog.ProgressDialog;

import java.util.Objects;

public final class WizardSignInListener implements OnCompleteListener<AuthResult> {
    public final WizardActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        WizardActivity activity = this.activity;
        ProgressDialog dialog = this.progressDialog;
        // Both references must be set; a null one throws NullPointerException before anything else
        // happens.
        Objects.requireNonNull(activity);
        Objects.requireNonNull(dialog);
        // The dialog is dismissed before the result is checked, and dismiss errors are swallowed
        // so the outcome is still handled.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (task.isSuccessful()) {
            activity.registerUser();
        } else {
            Timber.w(task.getException(), "signInAnonymously:failure");
            Toast.makeText(activity, "Une erreur s'est produite, veuillez réessayer", Toast.LENGTH_SHORT).show();
        }
    }

    public WizardSignInListener(WizardActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
