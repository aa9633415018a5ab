/*
 * Failure path of the Firebase sign-in made with the Facebook credential: it closes the progress
 * dialog, ignoring any error from doing so, logs the exception and shows the Facebook login error
 * string.
 */
package app.ui.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import timber.log.Timber;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;

public final class FacebookLoginFailureListener implements OnFailureListener {
    public final WelcomeFragment fragment;

    public FacebookLoginFailureListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception ex) {
        WelcomeFragment fragment = this.fragment;

        ProgressDialog pd = fragment.progressDialog;
        try {
            pd.dismiss();
        } catch (Exception ignored) {
        }
        Timber.e(ex);
        UiUtils.showToast(fragment.requireContext(), fragment.getString(R.string.facebook_login_error));
    }
}
