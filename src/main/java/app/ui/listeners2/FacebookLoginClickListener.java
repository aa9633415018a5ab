/*
 * Starts Facebook login from WelcomeFragment and shows a progress dialog that the later callbacks
 * dismiss.
 */
package app.ui.listeners2;

import com.facebook.login.LoginManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ProgressDialog;

import java.util.Arrays;
import java.util.List;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public FacebookLoginClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment fragment = this.fragment;

        LoginManager loginManager = LoginManager.getInstance();
        // Logging out first clears any earlier Facebook session, so each click begins a new login
        // with the listed read permissions.
        loginManager.logOut();
        List<String> permissions = Arrays.asList("email", "public_profile", "user_gender", "user_location");
        loginManager.logInWithReadPermissions(fragment, permissions);
        // The dialog is stored on the fragment so the profile, completion and failure callbacks
        // can dismiss it.
        fragment.progressDialog = ProgressDialog.newInstance(false);
        ProgressDialog pd = fragment.progressDialog;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        pd.show(fragmentManager, fragment.progressDialog.getTag());
    }
}
