package app.ui.listeners2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ProgressDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the Facebook login with email, profile, gender and location permissions. It first resets
 * any existing session so that a fresh token is issued.
 */
public final class FacebookLoginClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public FacebookLoginClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WelcomeFragment fragment = this.fragment;

        b.i.k0.s.b().e();
        b.i.k0.s loginManager = b.i.k0.s.b();
        List<String> permissions = Arrays.asList("email", "public_profile", "user_gender", "user_location");
        b.i.j0.o_2 fragmentWrapper = new b.i.j0.o_2(fragment);
        loginManager.i(permissions);
        b.i.k0.o_2.d_2 request = loginManager.a(permissions);
        loginManager.h(new b.i.k0.s.d_2(fragmentWrapper), request);
        // The dialog is shown after the login starts; the profile and auth callbacks close it.
        fragment.progressDialog = ProgressDialog.newInstance(false);
        ProgressDialog pd = fragment.progressDialog;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        pd.D(fragmentManager, fragment.progressDialog.getTag());
    }
}
