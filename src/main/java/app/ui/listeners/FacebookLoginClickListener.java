/*
 * Click handler that starts the Facebook login from LoginActivity and stores a new ProgressDialog
 * in activity.loadingDialog, the field FacebookLoginCallback later dismisses.
 */
package app.ui.listeners;

import com.facebook.login.LoginManager;
import android.view.View;

import app.ui.dialog.ProgressDialog;
import com.lanridex.gartetia.activity.LoginActivity;

import java.util.Arrays;
import java.util.List;

public final class FacebookLoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Logging out first clears any previous Facebook session, so each tap starts a fresh login
        // with the permissions below.
        LoginManager.getInstance().logOut();

        List<String> facebookPermission = Arrays.asList("email","public_profile","user_gender","user_location");
        LoginManager.getInstance().logInWithReadPermissions(activity, facebookPermission);

        // The dialog is created and shown after the login request is issued.
        activity.loadingDialog = ProgressDialog.newInstance(false);
        activity.loadingDialog.show(activity.getSupportFragmentManager(), activity.loadingDialog.getTag());
    }
}
