package app.ui.listeners;

import android.widget.Toast;

import com.lanridex.gartetia.activity.WizardActivity;

import app.ui.dialog.ProgressDialog;

import java.util.Objects;

/**
 * Completion callback for the anonymous sign-in task; it holds the wizard and the progress dialog
 * shown while the task runs.
 */
public final class WizardSignInListener implements b.l.a.e.o.d_2 {
    public final WizardActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void a(b.l.a.e.o.i_2 task) {
        WizardActivity activity = this.activity;
        e.p.c.l_2 dialog = this.progressDialog;
        Objects.requireNonNull(activity);
        Objects.requireNonNull(dialog);
        // Dismissal failures are swallowed so the sign-in result is still handled.
        try {
            dialog.r(false, false);
        } catch (Exception ignored) {
        }
        if (task.r()) {
            activity.registerUser();
        } else {
            // On failure the user stays on the wizard and can try again.
            r.a.a.d.k(task.m(), "signInAnonymously:failure", new Object[0]);
            Toast.makeText(activity, "Une erreur s'est produite, veuillez réessayer", Toast.LENGTH_SHORT).show();
        }
    }

    public WizardSignInListener(WizardActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
