package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import timber.log.Timber;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Code confirmation listener.
 */
public final class ForgotPasswordVerifyListener implements OnCompleteListener<AuthResult> {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordVerifyListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        ForgotPasswordActivity activity = this.activity;
        // The verify button and spinner are restored before branching, so a refused code can be
        // entered again; success then resets the form for the password setup.
        activity.binding.cancelButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            activity.openPasswordSetup();
        } else {
            Exception error = task.getException();
            // Every failure is logged, but only an invalid credential shows the invalid-code toast;
            // other errors are silent.
            Timber.e(error);
            if (error instanceof FirebaseAuthInvalidCredentialsException) {
                String msg = "Code de v\u00e9rification invalide.";
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
