/*
 * Handles the three outcomes of a phone verification request in the password reset flow. When the
 * code is sent, it keeps the verification id on the activity and replaces the progress bar with a
 * button wired to verification. On automatic completion, it fills the code field and goes straight
 * to password setup. On failure, it hides the progress bar and offers a retry that sends a code
 * again for the same email.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.ForgotPasswordActivity;

import app.binding.UiUtils;

import timber.log.Timber;

public class ForgotPasswordPhoneCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final ForgotPasswordActivity activity;

    public final String email;

    public ForgotPasswordPhoneCallback(ForgotPasswordActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        // The id is stored on the activity so it outlives this callback for the verification step
        // that follows.
        activity.verificationId = verificationId;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.cancelButton.setVisibility(View.VISIBLE);
        activity.binding.cancelButton.setOnClickListener(new ForgotPasswordVerifyClickListener(activity));
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // When verification completes automatically, the credential carries the SMS code, so it is
        // written into the input before password setup opens.
        activity.binding.nameInput.setText(credential.getSmsCode());
        activity.openPasswordSetup();
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        Timber.d("onVerificationFailed %s", e.getMessage());
        activity.binding.progressBar.setVisibility(View.GONE);
        Snackbar snackbar = UiUtils.makeSnackbar(activity.binding.formContainer, "Une erreur s'est produite. Veuillez réessayer.");
        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        // The indefinite snackbar stays until the user acts on it, and its retry action reuses the
        // email held here to send a new code.
        snackbar.setAction(R.string.reessayer, new ForgotPasswordSendCodeListener(activity, email));
        snackbar.show();
    }
}
