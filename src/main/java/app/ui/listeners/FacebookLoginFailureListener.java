/*
 * Failure callback for a login task on LoginActivity: it closes the loading dialog, logs the
 * exception and shows the facebook_login_error message.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import app.ui.dialog.ProgressDialog;
import timber.log.Timber;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import app.binding.UiUtils;

import java.util.Objects;

public final class FacebookLoginFailureListener implements OnFailureListener {
    public final LoginActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        LoginActivity activity = this.activity;
        ProgressDialog loadingDialog = activity.loadingDialog;
        Objects.requireNonNull(loadingDialog);
        // Dismiss errors are swallowed, so a dialog that can no longer be dismissed does not stop
        // the error log and toast.
        try {
            loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
        Timber.e(exception);
        UiUtils.showToast(activity, activity.getString(R.string.facebook_login_error));
    }

    public FacebookLoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

}
