package app.ui.listeners2;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

/**
 * Same as the Facebook handler, but no profile photo is copied and the provider is set to
 * "google".
 */
public final class GoogleAuthCompleteListener implements b.l.a.e.o.d_2 {
    public final WelcomeFragment fragment;

    public GoogleAuthCompleteListener(WelcomeFragment fragment) {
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
            fragment.user.authProvider = "google";
            fragment.loginUser();
        } else {
            Exception ex = task.m();
            r.a.a.d.d(ex);
            UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.google_login_error));
        }
    }
}
