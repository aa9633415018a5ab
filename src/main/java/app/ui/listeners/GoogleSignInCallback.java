/*
 * Completes a Google sign-in through Firebase for the login screen. The loading dialog is closed
 * first in every case, and any exception from dismissing it is ignored. On success, the Firebase
 * uid and the google provider are stored on the screen's user before checkUserAccount runs, so
 * that step sees them. On failure, a Google login error toast is shown.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import app.binding.UiUtils;

/**
 * Google sign in completion listener.
 */
public final class GoogleSignInCallback implements OnCompleteListener<AuthResult> {

    public final LoginActivity activity;

    public GoogleSignInCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        LoginActivity activity = this.activity;
        try {
            activity.loadingDialog.dismiss();
        } catch (Exception e) {}
        if (task.isSuccessful()) {
            /*store the firebase uid on the user, with google as provider, then sync*/
            FirebaseUser fbUser = activity.firebaseAuth.getCurrentUser();
            // The current user is read only after the task succeeded, when Firebase has a
            // signed-in user.
            activity.user.firbaseId = fbUser.getUid();
            activity.user.authProvider = "google";
            activity.checkUserAccount();
        } else {
            UiUtils.showToast(activity, activity.getString(R.string.google_login_error));
        }
    }
}
