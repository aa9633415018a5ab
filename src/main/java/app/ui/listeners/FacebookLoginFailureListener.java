package app.ui.listeners;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import app.binding.UiUtils;

import java.util.Objects;

/**
 * Failure callback for Facebook login.
 */
public final class FacebookLoginFailureListener implements b.l.a.e.o.e_2 {
    public final LoginActivity activity;

    @Override
    public final void c(Exception exception) {
        LoginActivity activity = this.activity;
        e.p.c.l_2 loadingDialog = activity.loadingDialog;
        // If loadingDialog is null, this throws before the toast is shown.
        Objects.requireNonNull(loadingDialog);
        try {
            // Dismissal errors are ignored so the error toast still appears.
            loadingDialog.r(false, false);
        } catch (Exception ignored) {
        }
        r.a.a.d.d(exception);
        UiUtils.showToast(activity, activity.getString(R.string.facebook_login_error));
    }

    public FacebookLoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

}
