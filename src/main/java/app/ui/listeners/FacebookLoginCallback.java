package app.ui.listeners;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;
import app.binding.UiUtils;

/**
 * Handles the end of the Facebook sign-in task.
 */
public final class FacebookLoginCallback implements b.l.a.e.o.d_2 {

    private final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a(b.l.a.e.o.i_2 task) {
        // dismiss dialog
        try {
            // The dialog is dismissed before checking the result, so it closes on success and on
            // failure.
            activity.loadingDialog.dismiss();
        } catch (Exception ignored) {}

        if (task.r()) {
            b.l.d.p.p_2 u = activity.firebaseAuth.f;
            // The sign-in provider is recorded before completeLogin uses the user.
            activity.user.firbaseId = u.G1();
            activity.user.profilePic = u.D1() == null ? null : u.D1().toString();
            activity.user.authProvider = "facebook";
            activity.completeLogin();
        } else {
            Exception ex = task.m();
            r.a.a.d.d(ex);
            UiUtils.showToast(activity, activity.getString(R.string.facebook_login_error));
        }
    }
}
