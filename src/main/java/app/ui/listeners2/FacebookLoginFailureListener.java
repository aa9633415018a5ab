package app.ui.listeners2;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

/**
 * Handles a failed Firebase sign-in with the Facebook credential by closing the dialog, logging
 * the error and showing a toast.
 */
public final class FacebookLoginFailureListener implements b.l.a.e.o.e_2 {
    public final WelcomeFragment fragment;

    public FacebookLoginFailureListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Exception ex) {
        WelcomeFragment fragment = this.fragment;

        ProgressDialog pd = fragment.progressDialog;
        try {
            pd.r(false, false);
        } catch (Exception ignored) {
        }
        r.a.a.d.d(ex);
        UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.facebook_login_error));
    }
}
