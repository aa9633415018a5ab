/*
 * Finishes the Firebase sign-in made with a Facebook token. It first dismisses the progress
 * dialog. On success it copies the Firebase user's id and photo URL into the fragment's user, tags
 * the provider as facebook and calls loginUser. On failure it logs the exception and shows the
 * Facebook error string.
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

public final class FacebookAuthCompleteListener implements OnCompleteListener<AuthResult> {
    public final WelcomeFragment fragment;

    public FacebookAuthCompleteListener(WelcomeFragment fragment) {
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
            FirebaseUser user = fragment.firebaseAuth.getCurrentUser();
            fragment.user.firbaseId = user.getUid();
            // If there is no photo, profilePic is left null rather than set to the text "null".
            fragment.user.profilePic = user.getPhotoUrl() != null ? user.getPhotoUrl().toString() : null;
            fragment.user.authProvider = "facebook";
            fragment.loginUser();
        } else {
            Exception ex = task.getException();
            Timber.e(ex);
            UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.facebook_login_error));
        }
    }
}
