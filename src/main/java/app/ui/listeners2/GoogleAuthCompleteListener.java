/*
 * Finishes the Firebase sign-in for a Google account. It first dismisses the progress dialog. On
 * success it stores the Firebase uid in the fragment's user, marks the provider as google and
 * calls loginUser. On failure it logs the exception and shows the Google error string.
 */
package app.ui.listeners2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import timber.log.Timber;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

public final class GoogleAuthCompleteListener implements OnCompleteListener<AuthResult> {
    public final WelcomeFragment fragment;

    public GoogleAuthCompleteListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        WelcomeFragment fragment = this.fragment;

        ProgressDialog pd = fragment.progressDialog;
        try {
            pd.dismiss();
        } catch (Exception ignored) {
        }

        if (task.isSuccessful()) {
            // Unlike the Facebook path, this path copies no photo URL into the user.
            FirebaseUser user = fragment.firebaseAuth.getCurrentUser();
            fragment.user.firbaseId = user.getUid();
            fragment.user.authProvider = "google";
            fragment.loginUser();
        } else {
            Exception ex = task.getException();
            Timber.e(ex);
            UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.google_login_error));
        }
    }
}
