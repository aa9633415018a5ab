/*
 * Completion callback for a Firebase sign-in task on the OTP screen. It resets the pay button and
 * footer visibility, then on success or an already-linked account continues with signInUser, and
 * otherwise shows a toast explaining the failure.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import timber.log.Timber;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.OtpSignInActivity;

public final class OtpSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final OtpSignInActivity activity;

    @Override
    public final void onComplete(Task<AuthResult> firebaseAuthResultFuture) {
        OtpSignInActivity activity = this.activity;
        // Visibility is reset before the result is read, so the pay button returns and the footer
        // hides for success and failure alike.
        activity.binding.payButton.setVisibility(View.VISIBLE);
        activity.binding.footerBar.setVisibility(View.GONE);
        if (firebaseAuthResultFuture.isSuccessful()) {
            activity.signInUser();
        } else {
            Exception error = firebaseAuthResultFuture.getException();
            Timber.e(error);
            // A user collision, or a message starting with the already-linked text, is treated
            // like success and continues sign-in.
            if ((error instanceof FirebaseAuthUserCollisionException)
                    || error.getMessage().startsWith(
                            "User has already been linked to the given provider")) {
                activity.signInUser();
            } else if (error instanceof FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(activity,
                        "Code de vérification invalide.",
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity,
                        error.getMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    public OtpSignInCompleteListener(OtpSignInActivity activity) {
        this.activity = activity;
    }

}
