/*
 * Firebase completion listener for the Facebook sign-in on LoginActivity. It closes the loading
 * dialog opened when the login began. On success it copies the Firebase user's uid and photo URL
 * into the activity's user and hands over to checkUserAccount. On failure it logs the exception
 * and shows an error toast.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import timber.log.Timber;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;
import app.binding.UiUtils;

public final class FacebookLoginCallback implements OnCompleteListener<AuthResult> {

    private final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onComplete(Task<AuthResult> task) {
        // dismiss dialog
        try {
            // The dismiss is wrapped so a missing or already closed dialog cannot stop the result
            // handling below.
            activity.loadingDialog.dismiss();
        } catch (Exception ignored) {}

        if (task.isSuccessful()) {
            FirebaseUser u = activity.firebaseAuth.getCurrentUser();
            // The sign-in provider is recorded before checkUserAccount uses the user.
            activity.user.firbaseId = u.getUid();
            // getPhotoUrl may be null, in which case profilePic is set to null instead of calling
            // toString.
            activity.user.profilePic = u.getPhotoUrl() == null ? null : u.getPhotoUrl().toString();
            activity.user.authProvider = "facebook";
            activity.checkUserAccount();
        } else {
            Timber.e(task.getException());
            UiUtils.showToast(activity, activity.getString(R.string.facebook_login_error));
        }
    }
}
