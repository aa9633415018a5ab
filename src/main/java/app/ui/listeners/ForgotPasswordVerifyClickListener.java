/*
 * Click handler that checks the code typed on ForgotPasswordActivity. If the code is valid, it
 * signs in to Firebase with a phone credential built from the code and the activity's
 * verificationId. The sign-in result goes to ForgotPasswordVerifyListener.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

public final class ForgotPasswordVerifyClickListener implements View.OnClickListener {

    private final ForgotPasswordActivity activity;

    public ForgotPasswordVerifyClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        // An empty field gets the same six-character toast as a malformed code.
        if (TextUtils.isEmpty(activity.binding.nameInput.getText())) {
            Toast.makeText(activity, "Le code de vérification doit comporter 6 caractères.", Toast.LENGTH_SHORT).show();
        } else {
            String code = activity.binding.nameInput.getText().toString();
            // The code must be exactly six digits: "123456" passes, while "12345" or "12a456" show
            // the toast and nothing is sent.
            if (!code.matches("\\d{6}")) {
                Toast.makeText(activity, "Le code de vérification doit comporter 6 caractères.", Toast.LENGTH_SHORT).show();
            } else {
                // The credential pairs the typed code with the verificationId held by the
                // activity.
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
                // toggle loading
                activity.binding.cancelButton.setVisibility(View.GONE);
                // The cancel button is hidden and the progress bar shown before the asynchronous
                // sign-in starts; this listener does not restore them.
                activity.binding.progressBar.setVisibility(View.VISIBLE);

                // sign in process
                activity.auth.signInWithCredential(credential)
                        .addOnCompleteListener(new ForgotPasswordVerifyListener(activity));
            }
        }
    }
}
