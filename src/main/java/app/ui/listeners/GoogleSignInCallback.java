package app.ui.listeners;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import app.binding.UiUtils;

/**
 * Google sign in completion listener.
 */
public final class GoogleSignInCallback implements b.l.a.e.o.d_2 {

    public final LoginActivity activity;

    public GoogleSignInCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.l.a.e.o.i_2 task) {
        LoginActivity activity = this.activity;
        try {
            // The loading dialog is closed before handling success or failure, and its dismissal
            // errors are ignored.
            activity.loadingDialog.r(false, false);
        } catch (Exception e) {}
        if (task.r()) {
            /*store the firebase uid on the user, with google as provider, then sync*/
            b.l.d.p.p_2 fbUser = activity.firebaseAuth.f;
            // The user record gets the current Firebase user's uid and "google" as provider before
            // syncing.
            activity.user.firbaseId = fbUser.G1();
            activity.user.authProvider = "google";
            activity.syncUser();
        } else {
            // On failure nothing is synced; only a toast is shown.
            UiUtils.showToast(activity, activity.getString(R.string.google_login_error));
        }
    }
}
