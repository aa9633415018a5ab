/*
 * Click handler that reads the code typed on OtpSignInActivity, builds a Firebase phone credential
 * from it and the activity's verificationId, and passes it to the activity's signInWithCredential.
 */
package app.ui.listeners;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.OtpSignInActivity;

public final class OtpVerifyClickListener implements View.OnClickListener {

    private final OtpSignInActivity activity;

    public OtpVerifyClickListener(OtpSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String code = activity.binding.phoneInput.getRawText();
        // The raw text must be exactly six digits: "123456" proceeds, while anything shorter,
        // longer or not numeric shows a toast and sends nothing.
        if (!code.matches("\\d{6}")) {
            Toast.makeText(activity, "Le code de vérification doit comporter 6 caractères.", Toast.LENGTH_SHORT).show();
        } else {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(activity.verificationId, code);
            activity.signInWithCredential(credential);
        }
    }
}
