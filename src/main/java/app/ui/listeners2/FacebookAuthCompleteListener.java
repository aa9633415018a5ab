package app.ui.listeners2;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

/**
 * Runs after the Firebase sign-in with the Facebook credential ends. The dialog is always closed
 * first, and the user is logged in only on success.
 */
public final class FacebookAuthCompleteListener implements b.l.a.e.o.d_2 {
    public final WelcomeFragment fragment;

    public FacebookAuthCompleteListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b.l.a.e.o.i_2 task) {
        WelcomeFragment fragment = this.fragment;

        ProgressDialog pd = fragment.progressDialog;
        try {
            pd.r(false, false);
        } catch (Exception ignored) {
        }

        if (task.r()) {
            b.l.d.p.p_2 user = fragment.firebaseAuth.f;
            fragment.user.firbaseId = user.G1();
            // The photo URL may be absent, in which case profilePic stays null.
            fragment.user.profilePic = user.D1() != null ? user.D1().toString() : null;
            fragment.user.authProvider = "facebook";
            fragment.loginUser();
        } else {
            Exception ex = task.m();
            r.a.a.d.d(ex);
            UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.facebook_login_error));
        }
    }
}
